// Obfuscated names of coil3.size, as the decompiled code names them.
package m9

typealias a_2 = coil3.size.Dimension.Pixels
typealias h_2 = coil3.size.Size

/** SizeResolver(size): a resolver of a fixed size. */
fun e_2(size: coil3.size.Size): coil3.size.SizeResolver = coil3.size.SizeResolver(size)
