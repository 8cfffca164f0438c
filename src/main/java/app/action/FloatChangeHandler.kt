package app.action

import functions.TwoArgAction
import kotlin.jvm.internal.Ref
import pointer.PointerChange

// Two-argument pointer handler storing a float into [ref]; [kind] selects the behaviour.
class FloatChangeHandler(
    @JvmField val ref: Ref.FloatRef,
    @JvmField val kind: Int
) : TwoArgAction {

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val change = first as PointerChange
        val floatValue = second as Float
        when (kind) {
            // Kinds 0 and 1 behave the same: they consume the change and store the value.
            0 -> {
                change.consume()
                ref.element = floatValue
            }

            1 -> {
                change.consume()
                ref.element = floatValue
            }

            else -> {
                // Only negative values are taken, stored as their magnitude
                if (floatValue < 0.0f) {
                    ref.element = -floatValue
                    // The change is consumed only when a value is stored, so non-negative values
                    // leave both untouched.
                    change.consume()
                }
                return Unit
            }
        }
        return Unit
    }
}
