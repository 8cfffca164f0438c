// The decompiled code's name for the API-level cast of an untyped back callback.
package compat

object ApiCasts {
    @JvmStatic fun toOnBackInvokedCallback(value: Any?): android.window.OnBackInvokedCallback =
        value as android.window.OnBackInvokedCallback
}
