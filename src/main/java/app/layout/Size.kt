/*
 * Pairs a width with a height; ORIGINAL uses the same value for both.
 */
package app.layout

data class Size(@JvmField val width: c_2, @JvmField val height: c_2) {

    companion object {
        @JvmField val ORIGINAL = Size(b_2.a, b_2.a)
    }
}
