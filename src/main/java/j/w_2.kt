package j

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

/** The API 33 back-dispatcher calls, as the decompiled code names them. */
object w_2 {
    /** Registers [callback] above the window's own callbacks, as a popup or dialog does. */
    @JvmStatic fun n(dispatcher: OnBackInvokedDispatcher, callback: OnBackInvokedCallback) =
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback)
}
