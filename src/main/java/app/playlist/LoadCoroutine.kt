/*
 * Runs one of three gesture bodies, all bound to the same store and source. Case 0 runs a scoped
 * task; case 1 hands a press block to store.e; any other id builds a drag block from start, drag,
 * end and cancel callbacks and hands that to store.e.
 */
package app.playlist

import android.support.v4.media.session.e
import app.action.Store
import app.gestures.DragCallback
import app.gestures.DragEndAdapter
import app.gestures.DragGestureBlock
import app.gestures.DragStartAdapter
import app.gestures.PressGestureBlock
import app.gestures.TouchSlopCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// caseId picks which of the three gesture bodies this instance runs
internal class LoadCoroutine(private val store: Store, private val source: Source, private val caseId: Int) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		when (caseId) {
			// coroutineScope suspends until the task and every child it launches finish, so invoke
			// does not return early.
			0 -> coroutineScope(ScopedGestureTask(store, source, 0))
			1 -> store.e(PressGestureBlock(source, 2))
			else -> {
				val onDragStart = DragStartAction(source, 0)
				val onDragEnd = DragFinishAction(source, 0)
				// Cancel uses the same action class as drag end, told apart by id 1 instead of 0.
				val onDragCancel = DragFinishAction(source, 1)
				val onDrag = DragCallback(11, source)
				store.e(
					DragGestureBlock(
						TouchSlopCheck(0),
						kotlin.jvm.internal.v_2(),
						null,
						DragStartAdapter(0, onDragStart),
						onDrag,
						onDragCancel,
						DragEndAdapter(0, onDragEnd)
					)
				)
			}
		}
	}
}
