// Shape of ui-text's internal TypefaceResult as the copied font-cache kind 11 of app.action.DispatchLambda reads it:
// d() is whether the result may be cached. Nothing in the app creates it; never run.
package f3

abstract class d0_2 {
    abstract fun d(): Boolean
}
