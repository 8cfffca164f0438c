package app.music.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c1.compose
import dev.magicapps.music_vk.R

/** Other names PlaylistItemRenderer gives classes that stand elsewhere: its field and chip labels are resource labels
 * picked by kind; its filter chips filter the podcast list by category (null is "all"). */
typealias LocalizedLabel = ContextContent
typealias PlaylistFilter = PodcastCategory

/** Packed colours of the list's muted text and of its search fields' container. */
val MutedColor: Long get() = GradientPalette.hintText
val FieldColor: Long get() = GradientPalette.surface

/** The placeholders of the list's search, filter and query fields. */
val searchPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.p_search_hint)) }
val filterPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.p_search_hint)) }
val queryPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.p_search_hint)) }

/** A full-width clickable row with an optional icon and a label (compiled form: composer, changed). */
@Suppress("UNUSED_PARAMETER")
fun ActionRow(text: String, icon: ImageVector?, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) Icon(icon, null, Modifier.padding(end = 12.dp))
            Text(text)
        }
    }
