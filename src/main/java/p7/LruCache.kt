// Obfuscated name of androidx.collection's LruCache.
package p7

typealias x_2 = androidx.collection.LruCache<Any, Any>

/** get(key) and put(key, value). */
fun androidx.collection.LruCache<Any, Any>.a(key: Any): Any? = get(key)
fun androidx.collection.LruCache<Any, Any>.b(key: Any, value: Any): Any? = put(key, value)
fun androidx.collection.LruCache<Any, Any>.c(key: Any): Any? = remove(key)
