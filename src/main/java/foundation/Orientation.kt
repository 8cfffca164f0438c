/*
 * Gives Compose's gesture Orientation a name in this package.
 */
package foundation

typealias Orientation = androidx.compose.foundation.gestures.Orientation
