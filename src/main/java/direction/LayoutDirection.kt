/*
 * Gives Compose's LayoutDirection a short name within this package.
 */
package direction

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
