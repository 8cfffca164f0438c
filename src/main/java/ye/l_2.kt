package ye

import androidx.compose.ui.unit.Constraints

object l_2 {
    /** Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight), packed (androidx.compose.ui.unit). */
    @JvmStatic fun m(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        unit.Constraints.pack(Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight))
}
