/*
 * Keeps the suspended locals of x0.d in fields l to q. On resume it stores the result in r, sets
 * the sign bit of the label s to mark re-entry, and calls x0.d again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.action

class m0_2(completion: cd.c_2?) : ed.c_2(completion) {
    @JvmField
    var l: md.e_2? = null

    @JvmField
    var m: k2.p0_2? = null

    @JvmField
    var n: kotlin.jvm.internal.v_2? = null

    @JvmField
    var o: z3_2? = null

    @JvmField
    var p: k2.w_2? = null

    @JvmField
    var q: Float = 0f

    @JvmField
    var r: Any? = null

    @JvmField
    var s: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.r = result
        s = s or Int.MIN_VALUE
        return x0.d(null, 0L, null, this)
    }
}
