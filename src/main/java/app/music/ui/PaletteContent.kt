/*
 * Composes the download actions for one track against an artwork palette. On each composition it
 * works out whether the track is already downloaded from nowPlayingState. It remembers three
 * callbacks: a start action built as a PlaybackFailureAction, a remove action built as a
 * ServiceStartAction over most of the same state holders, and a cancel action that closes the menu
 * through colorState and paletteState. All three go to VkTrackUtils.showDownloadActions, along
 * with the download, the compact flag and the palette.
 */
package app.music.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import c1.compose
import kotlinx.coroutines.CoroutineScope
import palette.ArtworkPalette
import settings.AppSettings

class PaletteContent(
    val download: OfflineEntry,
    val compact: Boolean,
    val repository: AppSettings,
    val scope: CoroutineScope,
    val context: Context,
    val storage: OfflineStorage,
    val navigator: LibraryViewModel,
    val item: StreamTrack,
    val nowPlayingState: MutableState<String?>,
    val trackState: MutableState<StreamTrack?>,
    val lyricsState: MutableState<String?>,
    val progressState: MutableState<Boolean>,
    val volumeState: MutableState<*>,
    val colorState: MutableState<Boolean>,
    val paletteState: MutableState<Any>,
    val actionState: MutableState<String?>,
) : (ArtworkPalette, Composer, Int) -> Unit {
    override fun invoke(
        palette: ArtworkPalette,
        composer: Composer,
        flags: Int,
    ) = compose(composer) {
        // The state is read on each composition, so a change to nowPlayingState recomposes and
        // refreshes this flag. Any non-null value counts as already downloaded.
        val alreadyDownloaded = nowPlayingState.value != null
        val startDownload =
            remember(item, download, repository, scope, context, storage, navigator) {
                PlaybackFailureAction(
                    track = item,
                    error = download,
                    controller = repository,
                    scope = scope,
                    titleRef = trackState,
                    subtitleRef = nowPlayingState,
                    artworkRef = lyricsState,
                    context = context,
                    action = storage,
                    factory = navigator,
                    fillMaxSize = progressState,
                    state = volumeState,
                )
            }
        // Keyed on the same plain inputs as the start action except the track, so switching tracks
        // alone keeps the existing remove action.
        val removeDownload =
            remember(download, context, repository, scope, storage, navigator) {
                ServiceStartAction(
                    download,
                    colorState,
                    paletteState,
                    context,
                    repository,
                    scope,
                    trackState,
                    nowPlayingState,
                    lyricsState,
                    actionState,
                    storage,
                    navigator,
                    progressState,
                    volumeState,
                )
            }
        val cancel =
            remember {
                CloseTrackMenuAction(colorState, paletteState, 1)
            }
        // removeDownload is wrapped in a lambda so it runs when the action is chosen, not while
        // composing.
        VkTrackUtils.showDownloadActions(download, compact, alreadyDownloaded, startDownload, { removeDownload() }, cancel, palette)
    }
}
