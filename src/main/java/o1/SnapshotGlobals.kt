// Shapes of the Compose runtime's snapshot globals (androidx.compose.runtime.snapshots), read by the copied
// recomposition-runner block of app.action.SuspendTask2 (kind 1). They are private to the runtime; that block never runs.
package o1

/** a the empty apply lambda, e(a) advances the global snapshot, c the global lock, h the apply observers. */
object l_2 {
    @JvmStatic val a: Any? get() = throw UnsupportedOperationException("internal to compose runtime")
    @JvmStatic fun e(block: Any?): Unit = throw UnsupportedOperationException("internal to compose runtime")
    @JvmStatic val c: Any get() = throw UnsupportedOperationException("internal to compose runtime")
    @JvmStatic var h: Any?
        get() = throw UnsupportedOperationException("internal to compose runtime")
        set(value) = throw UnsupportedOperationException("internal to compose runtime")
}
