package app.music.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.jsoup.nodes.Element

/** The chooser's playlists are the device playlists, keyed "device:<id>". */
typealias Playlist = DevicePlaylist

val DevicePlaylist.account: String get() = "device"
val DevicePlaylist.kind: String get() = id
val DevicePlaylist.title: String get() = name
val DevicePlaylist.coverUri: String? get() = cover.firstOrNull()

fun findChildElement(parent: Element, name: String): Element? = OnboardingScreens.childElement(parent, name)

/** A chooser row: its leading cover, title and subtitle. */
@Composable
fun TrackRow(title: String, subtitle: String? = null, leading: (@Composable () -> Unit)? = null, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        leading?.invoke()
        Column(Modifier.padding(start = 12.dp)) {
            Text(title)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
fun CoverArt(uri: String?) = AsyncImage(uri, null, Modifier.size(40.dp))
