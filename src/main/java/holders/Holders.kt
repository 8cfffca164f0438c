// The decompiled code's readable name for an animatable float (the volume the player screen animates).
package holders

typealias FloatHolder = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
