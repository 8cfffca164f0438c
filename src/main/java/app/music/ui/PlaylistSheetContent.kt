/*
 * Builds the menu sheet for a playlist track as a Compose content lambda that takes a ColumnScope,
 * a Composer and change flags. On each run it works out whether a song is loaded, then builds five
 * click actions and hands them to MenuSheet. Each action is cached in a remembered slot and
 * rebuilt only when one of the inputs it compares has changed. Slots are read in call order, so
 * the five compare-and-remember blocks must keep their sequence across recompositions. The two
 * PlaylistQueueAction instances differ only in their final integer, 0 or 1.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.music.ui

import action.ResolvedTrackAction
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.player2.PlayerState
import settings.AppSettings

/**
 * The MutableState fields are not read here; they are only passed on to the actions.
 */
class PlaylistSheetContent(
    val track: ResolvedPlaylistTrack,
    val selection: PlayerState,
    val playback: AppSettings,
    val trackMap: LinkedHashMap<String, Any>,
    val favourites: ArrayList<Any>,
    val queue: ArrayList<Any>,
    val artwork: CoroutineScope,
    val context: Context,
    val sessionStore: ArtworkCache,
    val scope: ArtworkStore,
    val searchQuery: MutableState<String>,
    val downloads: PlaylistRepository,
    val sheetState: MutableState<Boolean>,
    val sortState: MutableState<Boolean>,
    val sleepTimer: MutableState<Boolean>,
    val shuffleState: MutableState<Boolean>,
    val repeatState: MutableState<Boolean>,
    val volumeState: MutableState<Boolean>,
    val speedState: MutableState<Boolean>,
    val queueState: MutableState<Boolean>,
    val trackState: MutableState<Boolean>,
    val menuState: MutableState<Boolean>,
    val onDismiss: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless the change bits masked with 17 equal exactly 16 and the composer is
        // allowed to skip. For example, changed = 16 gives false for the first argument, so the
        // group may be skipped.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            // MenuSheet receives this flag, which is true only while the player has a current
            // song.
            val hasSong = selection.song != null

            // The `or` here does not short-circuit, so every changed or changedInstance call runs.
            // Each call consumes and updates its own slot, and stopping early would misalign the
            // slots read after it.
            val playChanged = composer.changed(track) or composer.changedInstance(playback) or
                composer.changedInstance(trackMap) or composer.changedInstance(favourites) or
                composer.changedInstance(queue)
            // On first composition this returns Composer.Empty, so the action is built then even
            // if nothing counts as changed.
            var playAction = composer.rememberedValue()
            if (playChanged || playAction === Composer.Empty) {
                playAction = PlaylistQueueAction(track, playback, queue, trackMap, favourites, sheetState, sortState, sleepTimer, 0)
                composer.updateRememberedValue(playAction)
            }

            // This has the same inputs as the play action, but they are compared again because
            // each comparison uses a fresh slot of its own.
            val sleepChanged = composer.changed(track) or composer.changedInstance(playback) or
                composer.changedInstance(trackMap) or composer.changedInstance(favourites) or
                composer.changedInstance(queue)
            var sleepAction = composer.rememberedValue()
            if (sleepChanged || sleepAction === Composer.Empty) {
                sleepAction = PlaylistQueueAction(track, playback, queue, trackMap, favourites, sheetState, sortState, sleepTimer, 1)
                composer.updateRememberedValue(sleepAction)
            }

            // The MutableState arguments are not compared, so a different state instance alone
            // does not rebuild this action.
            val shuffleChanged = composer.changed(track) or composer.changedInstance(playback) or
                composer.changedInstance(artwork) or composer.changedInstance(context) or
                composer.changedInstance(sessionStore) or composer.changedInstance(scope)
            var shuffleAction = composer.rememberedValue()
            if (shuffleChanged || shuffleAction === Composer.Empty) {
                shuffleAction = PlaylistDownloadAction(
                    track,
                    sleepTimer,
                    playback,
                    artwork,
                    shuffleState,
                    repeatState,
                    volumeState,
                    context,
                    sessionStore,
                    scope,
                    speedState,
                    queueState,
                )
                composer.updateRememberedValue(shuffleAction)
            }

            // searchQuery is compared with changed rather than changedInstance. The trackState and
            // menuState arguments are not compared.
            val removeChanged = composer.changed(searchQuery) or composer.changedInstance(artwork) or
                composer.changedInstance(downloads) or composer.changed(track) or composer.changedInstance(context)
            var removeAction = composer.rememberedValue()
            if (removeChanged || removeAction === Composer.Empty) {
                removeAction = PlaylistEditAction(artwork, searchQuery, sleepTimer, context, downloads, track, trackState, menuState)
                composer.updateRememberedValue(removeAction)
            }

            // Only the track is compared, so onDismiss and sleepTimer stay as they were captured
            // when the action was last built.
            val trackChanged = composer.changed(track)
            var favoriteAction = composer.rememberedValue()
            if (trackChanged || favoriteAction === Composer.Empty) {
                favoriteAction = ResolvedTrackAction(track, onDismiss, sleepTimer, 11)
                composer.updateRememberedValue(favoriteAction)
            }

            // The casts rely on each remembered slot holding the action object stored above it.
            MenuSheet(
                track,
                hasSong,
                playAction as () -> Unit,
                sleepAction as () -> Unit,
                shuffleAction as () -> Unit,
                removeAction as () -> Unit,
                favoriteAction as () -> Unit,
                composer,
                0,
            )
        } else {
            // When skipped, the sheet emitted earlier is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
