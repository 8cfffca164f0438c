// The decompiled code's names for coil 3's size types (app.layout.Size is a copy of coil3.size.Size).
package app.layout

typealias c_2 = coil3.size.Dimension

object b_2 {
    /** Dimension.Undefined: the original size along that side. */
    @JvmField val a: c_2 = coil3.size.Dimension.Undefined
}

/** coil's SizeResolver, resolving to the copied Size (d) handed on as coil's own Size. */
interface i_2 : coil3.size.SizeResolver {
    suspend fun d(): Size
    override suspend fun size(): coil3.size.Size = d().let { coil3.size.Size(it.width, it.height) }
}
