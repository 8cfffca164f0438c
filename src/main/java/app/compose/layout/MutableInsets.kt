/*
 * Insets backed by a state object holding a Rect. Each edge getter reads the current rect and
 * ignores density and layout direction, so the values are used as they are. Assigning rect
 * replaces the state's value, so every getter sees the new rect from then on.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.compose.layout

import runtime.StateFactory
import unit.DensityReceiver
import unit.LayoutDirection

class MutableInsets(insets: Rect, val name: String) : Insets {
    val state = StateFactory.mutableStateOf(insets)

    var rect: Rect
        get() = state.value as Rect
        set(value) {
            state.value = value
        }

    override fun getRight(density: DensityReceiver, layoutDirection: LayoutDirection): Int {
        return rect.right
    }

    override fun getLeft(density: DensityReceiver, layoutDirection: LayoutDirection): Int {
        return rect.left
    }

    override fun getTop(density: DensityReceiver): Int {
        return rect.top
    }

    override fun getBottom(density: DensityReceiver): Int {
        return rect.bottom
    }

    /**
     * Equality and hash use only the current rect, not name. Two insets with different names but
     * the same rect are equal, and the result can change after rect is reassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MutableInsets) return false
        return rect == other.rect
    }

    override fun hashCode(): Int {
        return rect.hashCode()
    }

    override fun toString(): String {
        return "$name(left=${rect.left}, top=${rect.top}, " + "right=${rect.right}, bottom=${rect.bottom})"
    }
}
