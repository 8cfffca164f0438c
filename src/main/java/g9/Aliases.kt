// Obfuscated names of coil3.memory, and a shape of its internal memory cache that a copied coil branch reads.
package g9

typealias a_2 = coil3.memory.MemoryCache.Key

/** Shape of coil 3's internal RealMemoryCache: a is its strong cache, c its lock. Nothing in the app makes one. */
abstract class c_2 {
    abstract val a: StrongCacheShape
    abstract val c: Any
}

/** Shape of coil 3's internal strong memory cache; b stores an image under a key with its extras and size. */
abstract class StrongCacheShape {
    abstract fun b(key: a_2, image: coil3.Image, extras: Map<String, Any>, size: Long)
}
