// Shapes of Compose ui's Android text-input session (the session holder, its input method manager, the session and its
// options, the cursor-anchor monitor block), built by the copied input-session block of app.action.SuspendTask2 (kind 9).
// Internal to ui; nothing in the app makes a holder, so that block never runs.
package t0

/** The holder of the running session (c). */
abstract class c_2 {
    abstract var c: Any?
}

/** The session's request options. */
abstract class o_2

/** The input method manager of a view. */
class m_2(val view: Any?)

/** The options' editor-info factory. */
class b_2(val options: Any?)

/** The session over a view, its factory and manager. */
class t_2(val view: Any?, val factory: Any?, val manager: Any?)

/** The session's cursor-anchor monitor block (kind 0). */
class a_2(val holder: Any?, val manager: Any?, completion: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /** The text-classifier block of a context menu (the classifier and the block it runs with). */
    constructor(classifier: Any?, block: Any?, completion: Any?) : this(classifier, block, completion, 1)

    override fun invoke(scope: Any?, completion: Any?): Any? = throw UnsupportedOperationException("internal to compose ui")
}

/** A snapshot read of a frame loop's scope (kind 4). */
class l_2(val kind: Int, val scope: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("internal to compose ui")
}
