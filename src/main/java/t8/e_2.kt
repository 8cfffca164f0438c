// Shape of ui-text's internal TypefaceRequestCache, as the copied font-cache kind 11 of app.action.DispatchLambda
// reads it: its lock (b) and its LruCache of results (c). Nothing in the app creates it; never run.
package t8

abstract class e_2 {
    abstract val b: Any
    abstract val c: Any
}
