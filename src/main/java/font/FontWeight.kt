// The decompiled code's name for androidx.compose.ui.text.font.FontWeight's constants.
package font

/**
 * Named weight constants: HEAVY maps to Black (900), and bold is a second name for BOLD.
 */
object FontWeight {
    @JvmField val REGULAR = androidx.compose.ui.text.font.FontWeight.Normal
    @JvmField val MEDIUM = androidx.compose.ui.text.font.FontWeight.Medium
    @JvmField val SEMIBOLD = androidx.compose.ui.text.font.FontWeight.SemiBold
    @JvmField val BOLD = androidx.compose.ui.text.font.FontWeight.Bold
    @JvmField val HEAVY = androidx.compose.ui.text.font.FontWeight.Black
    @JvmField val bold = BOLD
}

/**
 * heading equals FontWeight.BOLD, since both are Bold (700).
 */
object FontWeights {
    /** The weight of screen headings. */
    @JvmField val heading = androidx.compose.ui.text.font.FontWeight.Bold
}
