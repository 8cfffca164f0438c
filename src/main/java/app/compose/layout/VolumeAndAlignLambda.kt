/*
 * A tag-dispatched callback. Tag 0 places the children of a column, and any other tag applies a
 * volume slider change. In the placement branch, maxVolume is the cross-axis space that each child
 * is aligned within. In the volume branch, maxVolume scales the slider's float into a stream
 * volume index.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.layout

import android.media.AudioManager
import coroutines.Launcher
import coroutines.TaskScope
import functions.OneArgAction
import holders.FloatHolder
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import numbers.Rounding
import runtime.MutableState
import app.music.ui.VolumeStepAction

class VolumeAndAlignLambda(val maxVolume: Int, val tag: Int, val items: Any?, val secondary: Any?, val scopeState: Any?, val extra: Any?) : OneArgAction {
    override fun invoke(arg: Any?): Any? {
        when (this.tag) {
            0 -> {
                val placeables = items as Array<Placeable?>
                val columnPolicy = secondary as ColumnMeasurePolicy
                val measureScope = scopeState as MeasureScope
                val positions = extra as IntArray
                val placementScope = arg as PlacementScope
                var i = 0
                for (element in placeables) {
                    val next = i + 1
                    val placeable = element!!
                    val parentData = placeable.parentData as? RowColumnParentData
                    val layoutDirection = measureScope.layoutDirection
                    // A child's own cross-axis alignment takes precedence; without one, the
                    // column's horizontal alignment applies.
                    val crossAxisAlignment = parentData?.crossAxisAlignment
                    val space = this.maxVolume
                    with(placementScope) { placeable.placeRelative(
                        if (crossAxisAlignment != null) crossAxisAlignment.alignment.align(placeable.width, space, layoutDirection) else columnPolicy.horizontalAlignment.align(placeable.width, space, layoutDirection),
                        positions[i]
                    ) }
                    i = next
                }
                return Unit
            }
            else -> {
                val scope = items as TaskScope
                val audioManager = secondary as AudioManager?
                val changing = scopeState as MutableState<Boolean?>
                val volume = extra as FloatHolder
                val floatValue = arg as Float
                // The changing flag is set before the step coroutine is launched.
                changing.value = true
                Launcher.launch(scope, null, null, VolumeStepAction(volume, floatValue, null, 1), 3)
                if (audioManager != null) {
                    // For example, a value of 0.4 with maxVolume 15 gives roundToInt(6.0) = 6. A
                    // null AudioManager skips only this system call; the state and the launched
                    // step still run.
                    audioManager.setStreamVolume(3, Rounding.roundToInt(floatValue * this.maxVolume), 0)
                }
                return Unit
            }
        }
    }
}
