// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package k1

import java.util.concurrent.atomic.AtomicInteger

/** A composition's scope. */
abstract class b_2 {
    abstract fun a()
}

/** A packed counter. */
abstract class a_2 : AtomicInteger()
