// The decompiled code's name for Compose's AbstractComposeView.
package app.compose

typealias ComposeHostView = androidx.compose.ui.platform.AbstractComposeView
