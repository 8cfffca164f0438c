// Shapes of a frame-driven animation loop's target and wait condition, read by the copied block of SuspendTask3
// (variant 16). Library-internal; nothing in the app makes that variant.
package w

abstract class e0_2

class d0_2(val kind: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = throw UnsupportedOperationException("library-internal")
}
