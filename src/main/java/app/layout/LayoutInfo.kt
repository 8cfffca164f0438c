/*
 * Makes Compose UI's LayoutInfo type usable by this name within app.layout.
 */
package app.layout

typealias LayoutInfo = androidx.compose.ui.layout.LayoutInfo
