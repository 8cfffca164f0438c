/*
 * Wraps another Insets and exposes only its bottom edge. Left, top and right always report 0, and
 * the bottom is read from the delegate on every call, using the same density. Equality, hashing
 * and the text form all come from the delegate alone, so two wrappers of equal delegates are
 * interchangeable.
 */
package app.compose.layout

import unit.DensityReceiver
import unit.LayoutDirection

class BottomOnlyInsets(val delegate: Insets) : Insets {
    override fun getLeft(density: DensityReceiver, layoutDirection: LayoutDirection): Int {
        return 0
    }

    override fun getTop(density: DensityReceiver): Int {
        return 0
    }

    override fun getRight(density: DensityReceiver, layoutDirection: LayoutDirection): Int {
        return 0
    }

    override fun getBottom(density: DensityReceiver): Int {
        // The bottom is not cached, so it follows any later change in the delegate's own value.
        return delegate.getBottom(density)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BottomOnlyInsets) {
            return false
        }
        return delegate == other.delegate
    }

    override fun hashCode(): Int {
        // Built only from the delegate's hash, which matches equals, since equals compares nothing
        // else.
        return delegate.hashCode() * 31 + 32
    }

    override fun toString(): String {
        return "($delegate only " + "WindowInsetsSides(" + buildString {
            // A side is listed when all of its bits lie within the bottom-only mask 0x20.
            val start = InsetsSides.Start
            if ((0x20 and start) == start) {
                InsetsSides.append(this, "Start")
            }
            val left = InsetsSides.Left
            if ((0x20 and left) == left) {
                InsetsSides.append(this, "Left")
            }
            val end = InsetsSides.End
            if ((0x20 and end) == end) {
                InsetsSides.append(this, "End")
            }
            val right = InsetsSides.Right
            if ((0x20 and right) == right) {
                InsetsSides.append(this, "Right")
            }
            // Bottom is appended unconditionally, so the side list always ends with it, after
            // whichever sides passed the mask test above.
            InsetsSides.append(this, "Bottom")
        } + ")" + ")"
    }
}
