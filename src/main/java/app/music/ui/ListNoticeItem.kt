package app.music.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import c1.compose
import dev.magicapps.music_vk.R

/**
 * Notices of the local list: kind 7, audio access was refused (with a way to the app's settings, where it can still be
 * granted); kind 8, the tracks could not be read.
 */
class ListNoticeItem(val context: Context, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
        Column {
            Text(context.getString(if (kind == 7) R.string.p_audio_denied else R.string.p_local_error), color = GradientPalette.subtitleColor)
            if (kind == 7) {
                TextButton(onClick = {
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }) { Text(context.getString(R.string.p_open_app_settings)) }
            }
        }
    }
}
