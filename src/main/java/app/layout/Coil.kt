// The decompiled code's names for coil 3's size types (app.layout.Size is a copy of coil3.size.Size).
package app.layout

typealias c_2 = coil3.size.Dimension

object b_2 {
    /** Dimension.Undefined: the original size along that side. */
    @JvmField val a: c_2 = coil3.size.Dimension.Undefined
}
