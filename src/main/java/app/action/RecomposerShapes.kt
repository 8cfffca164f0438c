// Shapes of Compose-internal lambdas that copied library blocks of app.action.SuspendTask2 build: foundation's
// tap-and-press gesture block (kind 0) and the Recomposer's apply observer and runner block (kind 1). The real ones are
// private to the libraries; SuspendTask2 is made by nothing in the app, so those blocks are built but never run.
package app.action

/** detectTapAndPress's per-gesture block: (scope, onPress, onTap, press scope). */
class s0_2(val scope: Any?, val onPress: Any?, val onTap: Any?, val pressScope: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, completion: Any?): Any? = throw UnsupportedOperationException("internal to foundation")
}

/** The Recomposer's snapshot apply observer (kind 3). */
class c3_2(val kind: Int, val owner: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(changed: Any?, snapshot: Any?): Any? = throw UnsupportedOperationException("internal to compose runtime")
}

/** The Recomposer runner's coroutine-scope block (kind 12). */
class s_2(val runner: Any?, val clock: Any?, completion: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException("internal to compose runtime")
}
