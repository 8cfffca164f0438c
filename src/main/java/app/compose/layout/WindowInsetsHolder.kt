// Shape of foundation's internal WindowInsetsHolder as CleanupAction tag 0 reads it: a view-shared holder that counts
// its users and takes its insets listeners off the view when the last one disposes. Nothing in the app creates it;
// never run.
package app.compose.layout

abstract class WindowInsetsHolder {
    abstract var accessCount: Int
    abstract val insetsListener: android.view.View.OnAttachStateChangeListener
    /** Counts one more user and, for the first, puts the insets listeners on the view. */
    abstract fun a(view: android.view.View)
}
