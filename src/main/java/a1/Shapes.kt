// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package a1

/** A rect provider. */
abstract class r_2

/** A pager's drag scope (kind 1 of app.action.DispatchLambda): its pager state a. */
abstract class q_2 {
    abstract val a: PagerShape

    /** The pager state: its scroll position m, and e consumes a delta, giving what was used. */
    abstract class PagerShape {
        abstract val m: PositionShape
        abstract fun e(delta: Float): Float
    }

    /** The scroll position: its inner offsets a.i and a.j, each set by i. */
    abstract class PositionShape {
        abstract val a: OffsetsShape
    }

    abstract class OffsetsShape {
        abstract val i: FloatHolder
        abstract val j: FloatHolder
    }

    abstract class FloatHolder {
        abstract fun i(value: Float)
    }
}
