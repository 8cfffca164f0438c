// Shape of the runtime's snapshot observer handle (kind 25 of a merged lambda class), made by the copied
// recomposition-runner block of app.action.SuspendTask2 (kind 1), which never runs.
package b7

/** i() disposes the apply observer [target]. */
class k(val kind: Int, val target: Any?) {
    fun i(): Unit = throw UnsupportedOperationException("internal to compose runtime")
}
