/*
 * Builds the action sheet for one stream track. It derives flags from the track key's prefix
 * ("vk:", "local:", "offline:") and from whether a VK session exists. It adds an extra-actions
 * lambda only for the user's own VK tracks or tracks with an offline copy. It remembers four click
 * actions and passes everything to TrackActionsSheet. The replace groups and remembered slots are
 * read in a fixed order, which must be the same on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import components.TrackActionsSheet
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CoroutineScope
import model.LikeState
import model.TrackInfo
import app.player2.PlayerState
import settings.AppSettings

class TrackSheetContent(
    val track: StreamTrack,
    val offlineEntries: ArrayList<OfflineEntry>,
    val context: Context,
    val playerState: PlayerState,
    val settings: AppSettings,
    val trackMap: LinkedHashMap<String, Any>,
    val queue: ArrayList<Any>,
    val likesStore: LikesStore,
    val vkSession: MutableState<VkSession?>,
    val offlineEnabled: MutableState<Boolean>,
    val likedKeys: MutableState<Set<String>>,
    val scope: CoroutineScope,
    val artworkCache: ArtworkCache,
    val artworkStore: ArtworkStore,
    val pickerVisible: MutableState<Boolean>,
    val confirmVisible: MutableState<Boolean>,
    val renameVisible: MutableState<Boolean>,
    val detailsVisible: MutableState<Boolean>,
    val sheetVisible: MutableState<Boolean>,
    val busy: MutableState<Boolean>,
    val removeVisible: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        val track = this.track
        val key = track.key
        // The body runs unless the change bits masked with 17 equal exactly 16 and the composer is
        // allowed to skip. Otherwise the sheet emitted earlier is kept.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            // Offline copy of this track, looked up by its source key or its offline key
            val offlineEntry = if (vkSession.value != null && (key.startsWith("vk:") || key.startsWith("offline:"))) {
                // A key "offline:x" matches an entry whose key is "x", and any key matches an
                // entry with the same sourceKey. firstOrNull takes the first such entry, or null
                // if there is none.
                offlineEntries.firstOrNull { it.sourceKey == key || "offline:" + it.key == key }
            } else {
                null
            }
            // isOwnVkTrack is called only when a session exists and the key starts with "vk:",
            // because && stops early otherwise.
            val ownTrack = vkSession.value != null && key.startsWith("vk:") && isOwnVkTrack(key, track.ownerId)
            // likeState is looked up by this key, not by the raw track key.
            val likeKey = favouriteKey(key, offlineEntries)
            // Downloading also needs offlineEnabled to be set. canFavourite below checks the same
            // three prefixes without that flag.
            val canDownload = offlineEnabled.value &&
                (key.startsWith("vk:") || key.startsWith("local:") || key.startsWith("offline:"))
            val info = TrackInfo(key, track.title, track.artist, track.artworkUrl)
            val likeState = if (likedKeys.value.contains(likeKey)) LikeState.LIKE else LikeState.INDIFFERENT
            val canFavourite = key.startsWith("vk:") || key.startsWith("local:") || key.startsWith("offline:")
            val favouriteLabel = context.getString(R.string.p_favourite)
            val unfavouriteLabel = context.getString(R.string.p_unfavourite)
            val extraActions: ComposableLambda?
            if (!ownTrack && offlineEntry == null) {
                composer.startReplaceGroup(-560560555)
                composer.endReplaceGroup()
                extraActions = null
            } else {
                composer.startReplaceGroup(-1542116313)
                val menuExtras = TrackMenuExtras(
                    offlineEntry,
                    ownTrack,
                    settings,
                    scope,
                    context,
                    artworkCache,
                    artworkStore,
                    track,
                    pickerVisible,
                    vkSession,
                    confirmVisible,
                    renameVisible,
                    detailsVisible,
                    sheetVisible,
                    offlineEnabled,
                    busy,
                )
                extraActions = composableLambda(composer, -1814447800, true, menuExtras)
                composer.endReplaceGroup()
            }
            val song = playerState.song
            val hasSong = song != null
            val songKey = song?.key
            // The queue option needs a current song whose key does not start with "radio:". It is
            // false when there is no song.
            val canShowQueue = songKey != null && !songKey.startsWith("radio:")

            // The `or` here does not short-circuit, so every comparison consumes its slot even
            // after an earlier one reports a change.
            val queueChanged = composer.changedInstance(settings) or composer.changedInstance(trackMap) or
                composer.changedInstance(offlineEntries) or composer.changedInstance(queue) or composer.changed(track)
            var queueAction = composer.rememberedValue()
            if (queueChanged || queueAction === Composer.Empty) {
                queueAction = TrackQueueAction(track, settings, queue, trackMap, offlineEntries, sheetVisible, offlineEnabled, 0)
                composer.updateRememberedValue(queueAction)
            }

            val nextChanged = composer.changedInstance(settings) or composer.changedInstance(trackMap) or
                composer.changedInstance(offlineEntries) or composer.changedInstance(queue) or composer.changed(track)
            var nextAction = composer.rememberedValue()
            if (nextChanged || nextAction === Composer.Empty) {
                // The queue and next actions differ only in this final integer, 1 here and 0
                // above.
                nextAction = TrackQueueAction(track, settings, queue, trackMap, offlineEntries, sheetVisible, offlineEnabled, 1)
                composer.updateRememberedValue(nextAction)
            }

            val likeChanged = composer.changedInstance(offlineEntries) or composer.changedInstance(likesStore) or
                composer.changed(track)
            var likeAction = composer.rememberedValue()
            if (likeChanged || likeAction === Composer.Empty) {
                // likedKeys is not compared, so a new state instance alone does not rebuild this
                // action.
                likeAction = TrackSheetAction(track, offlineEntries, likesStore, likedKeys)
                composer.updateRememberedValue(likeAction)
            }

            val trackChanged = composer.changed(track)
            var removeAction = composer.rememberedValue()
            if (trackChanged || removeAction === Composer.Empty) {
                // Only the track is compared, so the state arguments captured at the first build
                // stay in use until the track changes.
                removeAction = TrackSheetAction(track, removeVisible, sheetVisible, offlineEnabled, 2)
                composer.updateRememberedValue(removeAction)
            }

            // The remembered values are cast to () -> Unit. The casts rely on each slot holding
            // the action stored above it.
            TrackActionsSheet(
                info,
                likeState,
                queueAction as () -> Unit,
                nextAction as () -> Unit,
                likeAction as () -> Unit,
                removeAction as () -> Unit,
                null,
                hasSong,
                canShowQueue,
                canFavourite,
                canDownload,
                favouriteLabel,
                unfavouriteLabel,
                extraActions,
                composer,
                0,
                0,
                64,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
