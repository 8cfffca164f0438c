// Shape of a material3 press tracker that the copied pointer lambda l1_2 (mode 2) calls on the first down (d) and when
// the pointer is up (c); nothing in the app creates that lambda, never run.
package k0

interface y0_2 {
    fun c()
    fun d()
}

/** A text field's decoration state (kind 15 of app.action.DispatchLambda): focused (s) and dragging (t). */
abstract class s0_2 {
    abstract val s: androidx.compose.runtime.State<*>
    abstract val t: androidx.compose.runtime.State<*>
}
