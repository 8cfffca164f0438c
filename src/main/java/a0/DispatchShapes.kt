// Shapes of foundation's internal gesture and pager classes that the copied library kinds 0-3 of
// app.action.DispatchLambda name: a bring-into-view parent's request queue (c_2, a request j_2), a draggable node's
// orientation (i1_2), a drag delta (b0_2: packed offset a, reverse flag b), the nested-scroll dispatch scope of a
// drag (n3_2) and a scrollable state's pending delta (c4_2). The real ones are internal to the library; nothing in the
// app creates these, so those kinds are built but never run.
package a0

abstract class c_2 {
    abstract val a: Requests

    abstract class Requests {
        abstract fun j(request: j_2): Any?
    }
}

abstract class j_2

abstract class i1_2 {
    abstract val K: l2_2
}

abstract class b0_2 {
    abstract val a: Long
    abstract val b: Boolean
}

abstract class n3_2 {
    /** Dispatches a packed delta from a source. */
    abstract fun a(source: Int, delta: Long): Long
}

abstract class c4_2 {
    abstract var e: Float
}
