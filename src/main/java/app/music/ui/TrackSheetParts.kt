package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c1.compose
import components.SheetItem
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings

/** The names the track sheet reads a track and an offline entry by. */
val StreamTrack.key: String get() = id
val StreamTrack.artworkUrl: String? get() = artwork
/** The owner part of a "vk:<owner_id>:<id>" key; null for other keys. */
val StreamTrack.ownerId: Long? get() = if (id.startsWith("vk:")) id.split(':').getOrNull(1)?.toLongOrNull() else null
val OfflineEntry.sourceKey: String get() = sourceId
val model.Song.key: String get() = id

/** A "vk:" key of the given owner. */
fun isOwnVkTrack(key: String, ownerId: Long?): Boolean = ownerId != null && key.startsWith("vk:$ownerId:")

/** The key a like is stored under: an offline copy's source track, else the key itself. */
fun favouriteKey(key: String, offlineEntries: List<OfflineEntry>): String =
    offlineEntries.firstOrNull { "offline:" + it.key == key }?.sourceKey ?: key

/** The liked track keys, kept in the app's preferences. */
class LikesStore(context: Context) {
    private val prefs = context.getSharedPreferences("likes", Context.MODE_PRIVATE)
    val keys: Set<String> get() = prefs.getStringSet("keys", emptySet())!!.toSet()

    /** Likes [key], or unlikes it when liked; returns the new set. */
    fun toggle(key: String): Set<String> = (if (key in keys) keys - key else keys + key).also { prefs.edit().putStringSet("keys", it).apply() }
}

/** The sheet's add to queue (kind 0) and play next (kind 1): ListActionRunner, which has the same captures in the same order. */
typealias TrackQueueAction = ListActionRunner

/** Kind 0 toggles the track's like; kind 2 closes the sheet and asks to confirm the removal. */
class TrackSheetAction private constructor(
    val track: StreamTrack, val offlineEntries: List<OfflineEntry>?, val likesStore: LikesStore?, val likedKeys: MutableState<Set<String>>?,
    val removeVisible: MutableState<Boolean>?, val sheetVisible: MutableState<Boolean>?, val kind: Int,
) : () -> Unit {
    constructor(track: StreamTrack, offlineEntries: List<OfflineEntry>, likesStore: LikesStore, likedKeys: MutableState<Set<String>>) :
        this(track, offlineEntries, likesStore, likedKeys, null, null, 0)
    constructor(track: StreamTrack, removeVisible: MutableState<Boolean>, sheetVisible: MutableState<Boolean>, offlineEnabled: MutableState<Boolean>, kind: Int) :
        this(track, null, null, null, removeVisible, sheetVisible, kind)

    override fun invoke() {
        if (kind == 0) {
            likedKeys!!.value = likesStore!!.toggle(favouriteKey(track.key, offlineEntries!!))
        } else {
            sheetVisible!!.value = false
            removeVisible!!.value = true
        }
    }
}

/** The sheet's further items: add to playlist, rename and delete of own tracks, an offline copy's details; each opens its dialog. */
class TrackMenuExtras(
    val offlineEntry: OfflineEntry?, val ownTrack: Boolean, val settings: AppSettings?, val scope: CoroutineScope, val context: Context,
    val artworkCache: ArtworkCache, val artworkStore: ArtworkStore, val track: StreamTrack, val pickerVisible: MutableState<Boolean>,
    val vkSession: MutableState<VkSession?>, val confirmVisible: MutableState<Boolean>, val renameVisible: MutableState<Boolean>,
    val detailsVisible: MutableState<Boolean>, val sheetVisible: MutableState<Boolean>, val offlineEnabled: MutableState<Boolean>,
    val busy: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    private fun open(dialog: MutableState<Boolean>): () -> Unit = { sheetVisible.value = false; dialog.value = true }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = compose(composer) {
        SheetItem(stringResource(R.string.add_to_playlist), open(pickerVisible))
        if (ownTrack) {
            SheetItem(stringResource(R.string.p_rename), open(renameVisible))
            SheetItem(stringResource(R.string.p_delete), open(confirmVisible))
        }
        if (offlineEntry != null) SheetItem(stringResource(R.string.p_details), open(detailsVisible))
    }
}

/** The library's track menu: [TrackSheetContent] over the page while its track is set and the menu open; the system back closes it. */
@androidx.compose.runtime.Composable
internal fun androidx.compose.foundation.layout.BoxScope.TrackSheet(
    track: StreamTrack, open: MutableState<Boolean>, app: LibraryCollaborators, signedIn: MutableState<VkSession?>, caching: MutableState<Boolean>,
    playback: app.player2.PlayerState, controller: AppSettings, scope: CoroutineScope, context: Context, picker: MutableState<Boolean>,
) {
    val likesStore = androidx.compose.runtime.remember { LikesStore(context) }
    val liked = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(likesStore.keys) }
    val dialogs = androidx.compose.runtime.remember(track) { List(6) { androidx.compose.runtime.mutableStateOf(false) } }
    androidx.activity.compose.BackHandler { open.value = false }
    androidx.compose.material3.Surface(androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.BottomCenter), tonalElevation = 4f.dp) {
        androidx.compose.foundation.layout.Column {
            TrackSheetContent(
                track, ArrayList(app.downloads.filterIsInstance<OfflineEntry>()), context, playback, controller, LinkedHashMap(), ArrayList(),
                likesStore, signedIn, caching, liked, scope, app.trackRepository, ArtworkStore(), picker, dialogs[1], dialogs[2], dialogs[3], open,
                dialogs[4], dialogs[5],
            )(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
