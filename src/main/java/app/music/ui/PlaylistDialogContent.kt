/*
 * Composable dialog content for a playlist: kind 0 shows the delete title with the playlist name
 * as text, and any other kind shows an icon beside the actions message with the name.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.music.ui

import android.content.Context
import androidx.compose.runtime.Composer
import dev.magicapps.music_vk.R

class PlaylistDialogContent(
    private val context: Context,
    private val playlist: PlaylistSummary,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // When the changed flags mark the input as unchanged and the composer allows skipping,
            // the body is skipped and the earlier output is kept.
            0 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val message = context.getString(R.string.p_playlist_delete_title, playlist.name)
                z0.s4_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else composer.skipToGroupEnd()
            else -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val icon = ye.d_2.o()
                val message = context.getString(R.string.p_playlist_actions, playlist.name)
                z0.d1_2.b(icon, message, null, 0L, composer, 0, 12)
            } else composer.skipToGroupEnd()
        }
    }
}
