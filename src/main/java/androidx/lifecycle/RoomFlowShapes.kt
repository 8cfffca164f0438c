// Shapes of a merged class of library blocks: Room's createFlow producer (kind 6: on each table signal it runs the query
// and sends the result) and lifecycle's whenStateAtLeast block (kind 0), built by the copied blocks of
// app.action.SuspendTask2 (kind 10) and SuspendTask3 (variant 2). Nothing in the app makes those, so they never run.
package androidx.lifecycle

class m0_2(val database: Any?, val observer: Any?, val signals: Any?, val query: Any?, val results: Any?, completion: Any?, val kind: Int) :
    (Any?, Any?) -> Any? {
    /** Lifecycle's whenStateAtLeast block (lifecycle, minimum state, scope, block). */
    constructor(lifecycle: Any?, minState: Any?, scope: Any?, block: Any?, completion: Any?) : this(lifecycle, minState, scope, block, null, completion, 0)

    override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException("internal to Room")
}
