/*
 * Returns a list's last element, or null if empty or that element is null.
 */
package listutil

object ListOps {
    @JvmStatic fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
}
