/*
 * Runs one suspending step that moves an offset from a velocity. create copies the owner q, offset
 * reference r and velocity s into a fresh instance and keeps the receiver in p, and invoke starts
 * it. invokeSuspend is a two-label state machine. Label 0 takes the velocity component along
 * owner.d, converts it through owner.d, and awaits yd.b0_2.G on owner.c's b with a q_2 block.
 * Label 1 resumes after that wait. Both paths end by writing the converted result into the offset
 * reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.action

class m3_2 : ed.j_2, md.e_2 {
    @JvmField
    var l: p3_2? = null

    @JvmField
    var m: kotlin.jvm.internal.v_2? = null

    @JvmField
    var n: Long = 0L

    @JvmField
    var o: Int = 0

    @JvmField
    var p: Any? = null

    @JvmField
    val q: p3_2?

    @JvmField
    val r: kotlin.jvm.internal.v_2?

    @JvmField
    val s: Long

    constructor(state: p3_2?, offset: kotlin.jvm.internal.v_2?, velocity: Long, completion: cd.c_2?) : super(2, completion) {
        q = state
        r = offset
        s = velocity
    }

    public override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): cd.c_2 {
        val offset = r
        val velocity = this.s
        val task = m3_2(q, offset, velocity, completion as cd.c_2)
        task.p = value
        return task
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver as n3_2?, completion as cd.c_2) as m3_2).invokeSuspend(Result.success(yc.y_2.a))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = result.value
        val label = this.o
        val horizontal = l2_2.Horizontal
        val start: Long
        val offsetRef: kotlin.jvm.internal.v_2
        val owner: p3_2
        val state: p3_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            start = this.n
            offsetRef = this.m!!
            owner = this.l!!
            state = this.p as p3_2
            yc.a_2.f(outcome)
        } else {
            yc.a_2.f(outcome)
            val scope = this.p as n3_2?
            owner = q!!
            val scrollScope = l3_2(owner, scope)
            val logic = owner.c
            offsetRef = r!!
            start = offsetRef.b
            val orientation = owner.d
            val velocity = this.s
            val speed = owner.d(if (orientation == horizontal) n3.q_2.b(velocity) else n3.q_2.c(velocity))
            // These fields must be set before the suspending call, because a resume at label 1
            // rebuilds start, the offset reference and the owner from them.
            this.p = owner
            this.l = owner
            this.m = offsetRef
            this.n = start
            this.o = 1
            outcome = yd.b0_2.G(logic.b, q_2(speed, logic, scrollScope, null), this)
            val suspended = dd.a_2.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            state = owner
        }
        // start was read before the wait, so the new offset is built from that earlier value. The
        // delta goes in the second argument when horizontal and in the third otherwise.
        val delta = state.d((outcome as Number).toFloat())
        offsetRef.b = if (owner.d == horizontal) n3.q_2.a(start, delta, 0.0f, 2) else n3.q_2.a(start, 0.0f, delta, 1)
        return yc.y_2.a
    }
}
