package app.music.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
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
    val volumeState: MutableState<VideoDetails?>,
    val colorState: MutableState<ArtworkColors?>,
    val paletteState: MutableState<Boolean>,
    val actionState: MutableState<String?>,
) : (ArtworkPalette, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        palette: ArtworkPalette,
        composer: Composer,
        flags: Int,
    ) {
        // The track counts as already downloaded whenever nowPlayingState holds any value.
        val alreadyDownloaded = nowPlayingState.value != null
        // Keys omit the state holders, so the action keeps the ones from the composition that
        // built it. Argument names differ from the fields passed; keep the pairing as written.
        val startDownload =
            remember(item, download, repository, scope, context, storage, navigator) {
                ActionFunction(
                    item = item,
                    download = download,
                    repository = repository,
                    scope = scope,
                    currentTrackState = trackState,
                    currentBookState = nowPlayingState,
                    currentChapterState = lyricsState,
                    context = context,
                    storage = storage,
                    navigator = navigator,
                    actionState = progressState,
                    preparingEpisodeState = volumeState,
                )
            }
        // Same key rule as startDownload; state holders are captured once per key change.
        val removeDownload =
            remember(download, context, repository, scope, storage, navigator) {
                ServiceStartAction(
                    download = download,
                    bookState = colorState,
                    chapterState = paletteState,
                    context = context,
                    repository = repository,
                    scope = scope,
                    currentTrackState = trackState,
                    nowPlayingState = nowPlayingState,
                    lyricsState = lyricsState,
                    actionState = actionState,
                    storage = storage,
                    navigator = navigator,
                    trackState = progressState,
                    volumeState = volumeState,
                )
            }
        // Remembered without keys, so it keeps the first colorState and paletteState even if later
        // instances are given new holders.
        val cancel =
            remember {
                CloseTrackMenuAction(colorState, paletteState, 1)
            }
        VkTrackUtils.showDownloadActions(download, compact, alreadyDownloaded, startDownload, removeDownload, cancel, palette)
    }
}
