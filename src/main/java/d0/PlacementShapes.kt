// Shapes of foundation-layout's private layout nodes, as the copied placement blocks of app.action.DispatchLambda
// (kinds 6-8) read them: the offset node (x p, y q in dp, rtlAware r), the pixel-offset node (offset p, rtlAware q)
// and the padding node (start p, top q, rtlAware t). Nothing in the app creates them; never run.
package d0

abstract class v0_2 {
    abstract val p: Float
    abstract val q: Float
    abstract val r: Boolean
}

abstract class x0 {
    abstract val p: (Any?) -> Any?
    abstract val q: Boolean
}

abstract class z0_2 {
    abstract val p: Float
    abstract val q: Float
    abstract val t: Boolean
}
