// Shape of foundation's text-input collector (the legacy text field restarts its input session on each writable value),
// built by the copied block of app.action.SuspendTask2 (kind 2), which nothing in the app runs.
package ce

class j_2(val state: Any?, val service: Any?, val value: Any?, val options: Any?, val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("internal to foundation")
}

/** A subscription count. */
typealias a0_2 = kotlinx.coroutines.flow.StateFlow<Int>
