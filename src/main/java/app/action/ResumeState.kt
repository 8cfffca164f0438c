/*
 * Resumption frame holding result, ref and source; invokeSuspend stores the result, sets
 * resumeLabel's sign bit and calls a0.y2_2.a with null, 0L and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.action

class ResumeState(completion: cd.c_2?

) : ed.c_2(completion) {

    @JvmField
    var result: Any? = null
    @JvmField
    var ref: kotlin.jvm.internal.t_2? = null
    @JvmField
    var source: a0.p3_2? = null
    @JvmField
    var resumeLabel: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return a0.y2_2.a(null, 0L, this)
    }
}
