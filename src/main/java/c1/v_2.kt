package c1

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * Two-argument drag callbacks R8 merged into one class (the copied vertical drag's onVerticalDrag in MultiLambda
 * kind 0 is called through it). Kind 18 is the player's horizontal swipe ([app.autoplay.ui.SeekGestureHandler]):
 * the change is consumed and its amount added to the drag total [total], which [offset] shows.
 */
class v_2(@JvmField val total: Ref.FloatRef, @JvmField val kind: Int, @JvmField val offset: MutableFloatState) : (Any?, Any?) -> Any? {
    override fun invoke(change: Any?, amount: Any?): Any? {
        (change as PointerInputChange).consume()
        total.element += amount as Float
        offset.floatValue = total.element
        return Unit
    }
}
