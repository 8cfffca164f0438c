package j

import android.window.OnBackInvokedCallback

/** Back callbacks kept in one class (kind 2: a popup shown while a state is true); a back gesture runs [action]. */
class x_2(val kind: Int, val action: () -> Unit) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        action()
    }
}
