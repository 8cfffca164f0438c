/*
 * A continuation for animateFraction: each resume stores the result, flags labelBits and calls
 * animateFraction again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.autoplay.ui

class AnimateContinuation(completion: cd.c_2?) : ed.c_2(completion) {
    @JvmField
    var owner: k2.p0_2? = null

    @JvmField
    var layout: c1.l1_2? = null

    @JvmField
    var block: md.c_2? = null

    @JvmField
    var onComplete: md.c_2? = null

    @JvmField
    var ref: kotlin.jvm.internal.t_2? = null

    @JvmField
    var mutex: jf.m_2? = null

    @JvmField
    var progress: Float = 0f

    @JvmField
    var result: Any? = null

    @JvmField
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Every resume sets bit 31 (1 shl 31, the sign bit) and keeps the other bits of labelBits.
        this.labelBits = labelBits or (1 shl 31)
        return animateFraction(null, null, 0.0f, null, null, null, this)
    }
}
