// The decompiled code's names for the platform back-callback checks (API 33's OnBackInvokedCallback), used when a
// dialog or popup unregisters the back callback it registered on its view's dispatcher.
package activity

/** The back callback that a view registers on its OnBackInvokedDispatcher. */
typealias BackCallback = android.window.OnBackInvokedCallback

object BackInvokedSupport {
    @JvmStatic fun isOnBackInvokedCallback(value: Any?): Boolean = value is android.window.OnBackInvokedCallback
}
