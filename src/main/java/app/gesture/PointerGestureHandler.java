/*
 * Pointer input handler that turns horizontal drags into updates of shared drag state. It passes
 * four callbacks to detectHorizontalDragGestures, which in that library's order are drag start,
 * drag end, drag cancel and each horizontal drag. Several of them share the scroll Animatable, the
 * coroutine scope, the threshold, the end offset and the density state, so state written by one
 * callback is seen by the others.
 */
package app.gesture;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.music.ui.LaunchDownloadAction;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.compose.ActionSink;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final MutableFloatState density;
    public final Animatable scrollState;
    public final CoroutineScope dragScope;
    public final float threshold;
    public final MutableState startOffset;
    public final MutableState endOffset;
    public final MutableState touchOffset;
    public final ActionSink action;

    public PointerGestureHandler(MutableFloatState density, Animatable scrollState, CoroutineScope dragScope, float threshold, MutableState startOffset, MutableState endOffset, MutableState touchOffset, ActionSink action) {
        this.density = density;
        this.scrollState = scrollState;
        this.dragScope = dragScope;
        this.threshold = threshold;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.touchOffset = touchOffset;
        this.action = action;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // TabOffsetUpdater (kind 0) handles drag start, TabGestureAction drag end,
        // LaunchDownloadAction (kind 1) drag cancel, and MiniPlayerSyncCollector each drag delta.
        Object result = DragGestureDetectorKt.detectHorizontalDragGestures(pointerInputScope, new TabOffsetUpdater(this.density, 0), new TabGestureAction(this.scrollState, this.dragScope, this.threshold, this.startOffset, this.endOffset, this.touchOffset), new LaunchDownloadAction(this.dragScope, this.scrollState, 1), new MiniPlayerSyncCollector(this.dragScope, this.scrollState, this.threshold, this.action, this.endOffset, this.density), continuation);
        // A suspended call returns the COROUTINE_SUSPENDED marker unchanged so the coroutine
        // machinery resumes it later; any other result completes as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
