/*
 * Holds one fixed Size and returns it unchanged from the suspend override d.
 */
package app.layout

data class RealSizeResolver(@JvmField val size: Size) : i_2 {
    override suspend fun d() = size
}
