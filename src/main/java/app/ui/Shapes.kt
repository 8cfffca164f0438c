// Shapes of library-internal global-layout listeners that the copied attach listener (AttachStateListener kinds 0
// and 1) names: the view tree observer they registered with and the listener. Nothing in the app creates them.
package app.ui

abstract class Utils {
    abstract var treeObserver: android.view.ViewTreeObserver?
    abstract val layoutListener: android.view.ViewTreeObserver.OnGlobalLayoutListener
}

abstract class ActionBinder {
    abstract var treeObserver: android.view.ViewTreeObserver?
    abstract val layoutListener: android.view.ViewTreeObserver.OnGlobalLayoutListener
}
