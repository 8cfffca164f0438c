// The decompiled code's name for Compose's pointer velocity tracker (it shares the obfuscated package with jsoup's nodes).
package jf

typealias m_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
