package app.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Click actions that need only a context. Kind 19 opens the system settings page of this app
 * (where a denied permission is granted again).
 */
class ContextAction(val kind: Int, val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
