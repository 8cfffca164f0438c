/*
 * Passes items to the callback unchanged when mode is 0, and passes a shuffled copy for any other
 * mode.
 */
package app.music.ui

class ListInvoker(
    val callback: (List<*>) -> Unit,
    val items: List<*>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> callback.invoke(items)
            else -> callback.invoke(items.shuffled())
        }
    }
}
