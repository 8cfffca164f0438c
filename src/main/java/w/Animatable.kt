// Obfuscated names of androidx.compose.animation.core's Animatable: its constructor in compiled default form and its state.
package w

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/** Animatable(initialValue, typeConverter, visibilityThreshold, label); bit 8 of mask keeps the default label. */
fun <T, V : AnimationVector> c_2(initialValue: T, typeConverter: TwoWayConverter<T, V>, visibilityThreshold: T?, mask: Int): Animatable<T, V> =
    Animatable(initialValue, typeConverter, visibilityThreshold)

/** The animatable's value as a State (asState()). */
val Animatable<*, *>.c: androidx.compose.runtime.State<*> get() = asState()
