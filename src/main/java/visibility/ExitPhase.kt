/*
 * Names compose animation's enter and exit states as ExitPhase.
 */
package visibility

typealias ExitPhase = androidx.compose.animation.EnterExitState
