// Shape of a library-internal holder that the copied attach listener (app.ui.AttachStateListener) names: component
// callbacks registered with the application while a view is attached. Nothing in the app creates it.
package app.graphics

abstract class CallbackRegistration {
    abstract var registered: Boolean
    abstract val callbacks: android.content.ComponentCallbacks
}
