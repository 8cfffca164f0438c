// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package d1

/** A list of recorded composition changes. */
abstract class a_2

/** Overrides of a slot table's source information. */
abstract class k0_2 {
    abstract fun e(group: Int?): List<*>
}

/**
 * Shape of foundation's internal SelectableInfo: selectable id (a), raw start (b), end (c) and previous (d) handle
 * offsets, the text layout (e); b(offset) the anchor at an offset.
 */
class l0_2(
    @JvmField val a: Long,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: androidx.compose.ui.text.TextLayoutResult,
) {
    fun b(offset: Int): v0.q_2 = v0.q_2(e.getBidiRunDirection(offset), offset, a)
}
