/*
 * Adds a track to a device playlist from a dialog. TrackPlaylistChooser shows
 * ListScreen.PlaylistChooserDialog over the playlists state, keeping only DevicePlaylist entries.
 * Picking a playlist marks busy, builds a PlaylistTrack, launches PlaylistAddJob on the caller's
 * scope and closes the dialog at once. Creating a new playlist calls the repository directly and
 * passes the result to the dialog's select callback. The extension properties give DevicePlaylist
 * the field names the chooser reads, and TrackRow and CoverArt draw its rows.
 */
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.jsoup.nodes.Element

/** The chooser's playlists are the device playlists, keyed "device:<id>". */
typealias Playlist = DevicePlaylist

/**
 * Every device playlist reports the same account, "device"; its kind is its id, and its cover is
 * the first of its cover URIs, or null when it has none.
 */
val DevicePlaylist.account: String get() = "device"
val DevicePlaylist.kind: String get() = id
val DevicePlaylist.title: String get() = name
val DevicePlaylist.coverUri: String? get() = cover.firstOrNull()

fun findChildElement(parent: Element, name: String): Element? = OnboardingScreens.childElement(parent, name)

/** A chooser row: its leading cover, title and subtitle. */
@Composable
fun TrackRow(title: String, subtitle: String? = null, leading: (@Composable () -> Unit)? = null, onClick: () -> Unit) {
    // The whole row is the click target, and because padding follows clickable, the padded area
    // responds to taps too.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        leading?.invoke()
        Column(Modifier.padding(start = 12.dp)) {
            Text(title)
            // A null subtitle draws no second line, so such rows stay one line tall.
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
fun CoverArt(uri: String?) = AsyncImage(uri, null, Modifier.size(40.dp))

/** A track's menu: the chooser adds [track] to the picked device playlist (PlaylistAddJob on [scope]: added, or already there) and closes; a new one is created first. */
@Composable
fun TrackPlaylistChooser(track: StreamTrack, repository: PlaylistRepository, playlists: MutableState<List<Any?>>, scope: CoroutineScope, onClose: () -> Unit) {
    val context = LocalContext.current
    // busy starts as null rather than false; the dialog only receives busy.value == true, so null
    // and false both read as idle.
    val busy = remember { mutableStateOf<Boolean?>(null) }
    Dialog(onClose) {
        ListScreen.PlaylistChooserDialog(playlists.value.filterIsInstance<Playlist>(), { playlist ->
            busy.value = true
            // The row is built with position 0 and with the track's own id, title, artist, album
            // and artwork, then handed to PlaylistAddJob with busy and the playlists state.
            val item = PlaylistTrack(playlist.id, 0, track.id, track.title, track.artist, track.album, track.artwork)
            // The job runs on the caller's scope, not on one tied to this dialog, so it keeps
            // running after onClose removes the dialog.
            scope.launch { PlaylistAddJob(context, repository, playlist.id, item, busy, playlists)(this) }
            // Closing happens right after the launch and does not wait for the add to finish.
            onClose()
        }, { name, select -> select(repository.createPlaylist(name)) }, onClose, busy.value == true)
    }
}
