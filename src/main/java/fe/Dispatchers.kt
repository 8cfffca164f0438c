// Obfuscated names of kotlinx.coroutines' dispatchers.
package fe

object d_2 {
    @JvmField val d: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
