package app.music.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.media3.session.MediaController


/** Player actions the screens share. */
object PlayerActions {
    /** The colour of the player's progress line, packed. */
    @JvmField val lineColor: Long = GradientPalette.accent

    /** True while the session's player is playing. */
    fun isMediaPlaying(player: MediaController?): Boolean = player?.isPlaying == true

    /** Plays [track] within the list it was picked from: [tracks] when it holds the track, else [queue]. */
    @JvmStatic fun playTrackInContext(
        player: MediaController?, tracks: List<*>, queue: List<*>, playlists: ArrayList<*>, cache: Map<String, *>,
        items: ArrayList<*>, loading: MutableState<Boolean>, pending: MutableState<String?>, track: StreamTrack,
    ) {
        if (player == null) return
        val list = (if (track in tracks) tracks else queue).filterIsInstance<StreamTrack>().ifEmpty { listOf(track) }
        player.setMediaItems(list.map(::mediaItem), list.indexOf(track).coerceAtLeast(0), 0L)
        player.prepare()
        player.play()
    }

    /**
     * Adds [track] at the end of the queue ([atEnd], ListActionRunner kind 0, the sheets' add to queue) or after the
     * current item (kind 1, play next); an empty queue starts with it. The menu it came from ([selected]) closes.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun addToQueue(
        player: MediaController?, downloads: ArrayList<*>, tasks: Map<*, *>, queued: ArrayList<*>,
        selected: MutableState<*>, pending: MutableState<*>, track: StreamTrack, atEnd: Boolean,
    ) {
        (selected as MutableState<Any?>).value = false
        if (player == null) return
        val empty = player.mediaItemCount == 0
        if (!atEnd && !empty) player.addMediaItem(player.currentMediaItemIndex + 1, mediaItem(track)) else player.addMediaItem(mediaItem(track))
        if (empty) player.prepare()
    }

    /** Takes the track out of the favourites or adds it: the stored ids and the shown list; [busy] ends false. */
    @JvmStatic fun toggleFavourite(favourites: ArrayList<StreamTrack>, prefs: LibraryPrefs, busy: MutableState<Boolean>, track: StreamTrack) {
        if (track.id in prefs.toggleFavourite(track.id)) favourites.add(track) else favourites.removeAll { it.id == track.id }
        busy.value = false
    }
    @JvmStatic fun setLoading(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    /** Whether the offline-only filter is on. */
    @JvmStatic fun isOfflineOnly(state: MutableState<*>): Boolean = state.value == true
    /** Whether a refresh is running. */
    @JvmStatic fun isRefreshing(state: MutableState<*>): Boolean = state.value == true
    @JvmStatic fun setDialogVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setSelectionMode(state: MutableState<in Boolean>, value: Boolean) { state.value = value }

    /** Hides the track menu and forgets its track. */
    @JvmStatic @Suppress("UNCHECKED_CAST") fun closeTrackMenu(open: MutableState<Boolean>, track: MutableState<*>) {
        open.value = false
        (track as MutableState<Any?>).value = null
    }

    /**
     * The offline button of a catalogue row: saves [track] for the signed-in account ([title], else the stored session)
     * through offlineSync ([failed]: a retry, which fetches the track again). A failure's text goes to [subtitle]; the
     * account's saved rows and tracks are read again into [progress] and [state].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun onPlayClick(
        player: MediaController?, scope: CoroutineScope, title: MutableState<*>, subtitle: MutableState<*>, artwork: MutableState<*>,
        context: Context, storage: OfflineStorage, cache: ArtworkCache, progress: MutableState<*>, state: MutableState<*>,
        track: StreamTrack, failed: Boolean,
    ) {
        val account = title.value as? Account ?: VkSessionStore(context).readSession() ?: return
        scope.launch {
            offlineSync(failed, account, track, context, subtitle as MutableState<String>, storage, cache, artwork as MutableState<Boolean>,
                progress as MutableState<Any?>, state as MutableState<Any?>, androidx.compose.runtime.mutableStateOf(null))
        }
    }

    /** Reloads the podcast store's saved downloads into [entries], newest first. */
    @JvmStatic suspend fun refreshOfflineList(source: PodcastOfflineStore, entries: MutableState<List<OfflineEntry>>) {
        entries.value = kotlinx.coroutines.withContext(Dispatchers.IO) { source.withDatabase { with(OnboardingScreens) { it.loadDownloads() } } }
    }
}

/** Holds the track and opens its menu (the opposite of closeTrackMenu). */
@Suppress("UNCHECKED_CAST")
fun PlayerActions.prepareTrackSelection(track: MutableState<*>, open: MutableState<*>, value: StreamTrack) {
    (track as MutableState<Any?>).value = value
    (open as MutableState<Any?>).value = true
}
