// Names that the copied library blocks of app.app.action's SuspendTask3 give to classes of this package, and shapes of
// the library-private blocks they build (foundation's press scope, a mutex-held block, a frame step). SuspendTask3's
// library variants are made by nothing in the app, so those blocks never run.
package app.action

/** The gesture blocks of SuspendTask2 (kinds 9 and 10) under the name SuspendTask3 builds them by. */
typealias ScopedTask = SuspendTask2
/** detectTapAndPress's per-gesture block. */
typealias ScopeBlock = s0_2

/** foundation's press-gesture scope over a pointer input scope. */
class ScopeHandle(val host: Any?)

/** A block run while a mutex is held (kind 5). */
class MutexBlock(val block: Any?, completion: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException("library-internal")
}

/** One frame step of a frame-driven animation loop. */
class FrameStep(val state: Any?, val target: Any?, val scale: Any?, val scope: Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = throw UnsupportedOperationException("library-internal")
}

/** String concatenation, as the copied code spells it. */
object Texts {
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
}
