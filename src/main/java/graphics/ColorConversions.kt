// The decompiled code's name for androidx.compose.ui.graphics' Color(argb: Int), as a packed long.
package graphics

object ColorConversions {
    @JvmStatic fun fromInt(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
