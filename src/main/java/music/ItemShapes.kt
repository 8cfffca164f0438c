// Shapes of the loader and per-name task of SuspendTask3 variant 5 (each name loaded in its own child, two at a time).
// No file says what they load, and nothing in the app makes that variant, so it is built but never runs.
package music

abstract class ItemLoader

class ItemTask(val limiter: Any?, val loader: Any?, val name: String, val result: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException("no file names this load")
}
