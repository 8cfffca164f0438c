// Shape of Room's createFlow producer (on each table signal it runs the query and sends the result), built by the copied
// block of app.action.SuspendTask2 (kind 10), which never runs.
package androidx.lifecycle

class m0_2(val database: Any?, val observer: Any?, val signals: Any?, val query: Any?, val results: Any?, completion: Any?, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException("internal to Room")
}
