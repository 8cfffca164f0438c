// Names of material3's bottom-sheet parts, as the copied branch of app.music.session.ActionRunner (its last kind, the
// modal sheet's back handling) names them. The sheet state's anchored-draggable state is internal to material3;
// nothing in the app makes a v3_2, so that branch is built but never runs.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package z0

/** SheetValue. */
typealias w3 = androidx.compose.material3.SheetValue

/** A sheet state: a its anchored-draggable state. */
abstract class v3_2 {
    abstract val a: SheetDraggableShape
}

/** The sheet's anchored-draggable state: d tells whether it may move to a value. */
abstract class SheetDraggableShape {
    abstract val d: (Any?) -> Any?
}

/** The sheet's coroutine blocks (kind 5 moves it to partly expanded). */
class w1_2(@JvmField val state: v3_2, @JvmField val completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException("internal to material3")
}
