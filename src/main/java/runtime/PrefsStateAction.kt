package runtime

import androidx.compose.runtime.MutableState
import app.music.ui.SignInPrefs

/** Kind 7, the login intro's skip: sign-in is no longer pending and the gate [state] closes. */
class PrefsStateAction(val prefs: SignInPrefs, val kind: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        prefs.clearSignInPending()
        state.value = false
    }
}
