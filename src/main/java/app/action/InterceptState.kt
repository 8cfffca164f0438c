/*
 * Holds a suspended call's locals in fields between resumptions; invokeSuspend stores the incoming
 * result, sets the sign bit of resumeLabel without touching its lower bits, and re-enters a0.x0.i
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.action

class InterceptState(completion: cd.c_2?

) : ed.c_2(completion) {

    @JvmField
    var prevNode: k2.p0_2? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var ref: kotlin.jvm.internal.v_2? = null
    @JvmField
    var callback: md.c_2? = null
    @JvmField
    var info: a0.l2_2? = null
    @JvmField
    var modifierNode: k2.p0_2? = null
    @JvmField
    var resumeLabel: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return a0.x0.i(null, 0L, null, this)
    }
}
