package app.music.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import c1.compose
import dev.magicapps.music_vk.R

/** The podcast search field's search icon. */
object PodcastComposables {
    val fieldPlaceholder: @Composable () -> Unit = { Icon(Icons.Rounded.Search, contentDescription = null) }
}

/** The podcast search field's hint: search within [podcast], or the podcasts when none is open. */
class PodcastFieldLabel(val podcast: PodcastShow?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Text(stringResource(R.string.podcast_search, podcast?.title ?: stringResource(R.string.podcast_title)))
    }
}
