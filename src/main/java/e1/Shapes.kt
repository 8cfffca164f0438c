// Shape of compose runtime's internal value class MultiValueMap, which Java cannot box; read by the copied
// Pending.keyMap branch of app.music.ui.StateSetterLambda, never run by the app.
package e1

class a_2(@JvmField val map: androidx.collection.MutableScatterMap<*, *>)

/**
 * compose runtime's MutableVector, as the copied node-chain walk of app.music.session.ActionRunner (kind 3) makes it
 * with an initial array (its constructor is internal to the library): b adds, c is the size, removeLast takes the
 * last one off.
 */
class e_2(initial: Array<out Any?>) {
    private var items: Array<Any?> = arrayOfNulls(maxOf(initial.size, 1))
    @JvmField var c = 0

    fun b(item: Any?) {
        if (c == items.size) items = items.copyOf(c * 2)
        items[c++] = item
    }

    fun removeLast(): Any? {
        val item = items[--c]
        items[c] = null
        return item
    }
}
