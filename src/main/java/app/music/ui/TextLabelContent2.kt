/*
 * Composes one line of localized text, chosen by kind from an untyped payload. For kind 0 the
 * payload is cast to Genre and mapped to that genre's name string. For any other kind it is cast
 * to OfflineDownload, and isActive decides the wording.
 */
package app.music.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.magicapps.music_vk.R

/**
 * Text label for a genre (kind 0) or for the offline download action (any other kind).
 */
class TextLabelContent2 {

    private val kind: Int
    private val context: Context
    private val payload: Any

    /**
     * The payload must match kind: a Genre for 0, an OfflineDownload otherwise. A mismatch fails
     * the cast when invoke runs.
     */
    constructor(context: Context, payload: Any, kind: Int) {
        this.kind = kind
        this.context = context
        this.payload = payload
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val genre = payload as Genre
                // Each listed Genre has its own string. Any value outside these branches throws
                // NoWhenBranchMatchedException during composition.
                val resId = when (genre) {
                    Genre.POP -> R.string.p_genre_pop
                    Genre.DANCE -> R.string.p_genre_dance
                    Genre.ROCK -> R.string.p_genre_rock
                    Genre.NEWS -> R.string.p_genre_news
                    Genre.TALK -> R.string.p_genre_talk
                    Genre.CHILL -> R.string.p_genre_chill
                    Genre.JAZZ -> R.string.p_genre_jazz
                    Genre.HIPHOP -> R.string.p_genre_hiphop
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
                Text(
                    text = context.getString(resId)
                )
            }
            else -> {
                val download = payload as OfflineDownload
                // An active download offers to cancel, and an inactive one offers to remove it.
                val resId = if (download.isActive) R.string.p_offline_cancel else R.string.p_offline_remove_download
                Text(
                    text = context.getString(resId)
                )
            }
        }
    }
}
