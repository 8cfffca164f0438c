package app.gesture

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.compose.ActionSink
import app.compose.ContextAction
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** One tab of the navigation bar. */
class TabItemData(val icon: ImageVector, val label: String)

object TabBarDimens {
    const val horizontalPadding = 0f
}

/** The mini player's side inset; the navigation bar under it gets its inset from the main screen's modifier. */
val MiniPlayerHorizontalPadding = 12.dp

object HazeModifiers {
    fun background(state: HazeState, style: HazeStyle): Modifier = Modifier.hazeEffect(state, style)
}

/** A tab's click: a tap haptic when it changes the tab, then the callback. */
class TabClickAction(val selected: Boolean, val haptics: ActionSink, val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!selected) haptics.perform(ContextAction.Tap)
        onClick()
    }
}

/** A tab icon's layer, scaled by the animated selection scale. */
class ScaleLayerBlock(val scale: State<Float>, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.value
        layer.scaleY = scale.value
    }
}

/** The selection pill's layer: moved to the animated offset, stretched wider and flatter while it lags its target. */
class PillLayerBlock(val stretch: Float, val offset: State<Float>, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationX = offset.value
        layer.scaleX = 1f + 0.2f * stretch
        layer.scaleY = 1f - 0.1f * stretch
    }
}

class TabItemRestart(val tab: TabItemData, val selected: Boolean, val animationSpec: w.j_2<Float>, val onClick: () -> Unit,
    val modifier: Modifier, val tint: Color?, val textColor: Long, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TabItem(tab, selected, animationSpec, onClick, modifier, tint, textColor, composer, c1.j_2.I(changed or 1))
}

class TabRowRestart(val list: List<TabItemData>, val selectedIndex: Int, val onTabSelected: (Int) -> Unit, val hazeState: HazeState,
    val modifier: Modifier, val tint: Color?, val textColor: Long, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TabRow(list, selectedIndex, onTabSelected, hazeState, modifier, tint, textColor, composer, c1.j_2.I(changed or 1))
}

/** A drag's start: its running total starts at zero. */
class DragStartCallback(val dragOffset: Ref.FloatRef, val kind: Int) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        dragOffset.element = 0f
    }
}

/** A cancelled drag: the shown offset goes back to zero. */
class DragCancelCallback(val offset: MutableFloatState, val kind: Int) : () -> Unit {
    override fun invoke() {
        offset.floatValue = 0f
    }
}

/** The swipe run when a player drag ends (TabGestureAction kind 1): the same as the mini player's swipe effect. */
@Suppress("UNCHECKED_CAST")
fun TabGestureActionSwipe(progress: Float, swipeThreshold: Float, offset: w.c_2<*, *>, onSwipeLeft: c1.e1_2<*>, onSwipeRight: c1.e1_2<*>,
    reduceMotion: c1.e1_2<*>, continuation: Any?): suspend CoroutineScope.() -> Unit {
    val effect = MiniPlayerSwipeEffect(progress, swipeThreshold, offset as Animatable<Float, AnimationVector1D>,
        onSwipeLeft as State<() -> Unit>, onSwipeRight as State<(() -> Unit)?>, reduceMotion as State<Boolean>)
    return { effect(this) }
}
