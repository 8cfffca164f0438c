// The decompiled code's name for androidx.compose.ui.Alignment.
package ui

typealias Alignment = androidx.compose.ui.Alignment

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

object Alignments {
    /**
     * JvmField makes this a static field, so Java reads Alignments.Start directly instead of
     * through a getter.
     */
    @JvmField val Start: HorizontalAlignment = androidx.compose.ui.Alignment.Start
}

typealias Modifier = androidx.compose.ui.Modifier
