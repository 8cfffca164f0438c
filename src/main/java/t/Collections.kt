// Obfuscated names of androidx.collection's scatter sets, as the copied snapshot read observers use them.
package t

/** A mutable scatter set; a adds an element. */
typealias e0_2 = androidx.collection.MutableScatterSet<Any?>

fun androidx.collection.MutableScatterSet<Any?>.a(element: Any?): Boolean = add(element)

/** A new empty mutable scatter set. */
fun y_2(): androidx.collection.MutableScatterSet<Any?> = androidx.collection.MutableScatterSet()

typealias d0_2 = androidx.collection.MutableScatterMap<Any, Any?>
fun androidx.collection.MutableScatterMap<Any, Any?>.g(key: Any): Any? = get(key)
fun androidx.collection.MutableScatterMap<Any, Any?>.m(key: Any, value: Any?) = set(key, value)
