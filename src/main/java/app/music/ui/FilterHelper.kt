package app.music.ui

import ads.pacing.AdManager
import ads.pacing.RewardPlacement
import ads.pacing.RewardResult
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


/** Screen helpers the code calls as static functions. */
object FilterHelper {
    /** The menu sheets' text colour, packed: the secondary text colour of the lists. */
    @JvmField val menuTextColor: Long = GradientPalette.accentColor8

    /**
     * A playlist row's options sheet, in compiled form: a bottom sheet that [onDismiss] closes, holding the options list
     * (TrackOptionsContent mode 1: download again, add to playlist, the sleep timer when [showSleepTimer], remove); the
     * sleep timer's panel replaces the list while its flag is set.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic fun PlaylistOptionsSheet(
        entry: ListEntry, showSleepTimer: Boolean, onDownloadAgain: () -> Unit, onAddToPlaylist: () -> Unit, onSleepTimerSelected: () -> Unit,
        onRemove: () -> Unit, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = c1.compose(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val sleepTimerVisible = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val content = TrackOptionsContent(entry, context, onDownloadAgain, onAddToPlaylist, showSleepTimer, onRemove, sleepTimerVisible)
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) {
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /**
     * Shows the rewarded ad at [placement] when one may be shown; a full view grants the ad-free window, and the
     * outcome is reported with a toast.
     */
    @JvmStatic
    fun showRewardedAd(session: MediaController?, context: Context, placement: RewardPlacement) {
        if (!AdManager.canShowRewarded) return
        val report = AdFreeResultHandler(AdManager.config.rewarded.adFreeMin, context, true)
        AdManager.showing = true
        val started = AdManager.rewarded.tryShow(placement.key, AdManager.buildCustomData()) { result ->
            AdManager.showing = false
            if (result == RewardResult.REWARDED) AdManager.grantAdFree()
            report(result)
        }
        if (!started) AdManager.showing = false
    }

    @androidx.compose.runtime.Composable @JvmStatic
    fun retrySection(enabled: Boolean, onRetry: () -> Unit) = OnboardingScreens.retrySection(enabled, onRetry)
    /** Closes the track menu the download actions were opened from. */
    @JvmStatic fun resetPending(open: MutableState<Boolean>, track: MutableState<*>) = PlayerActions.closeTrackMenu(open, track)

    /** Removes [entry]'s offline copy (the download menu's remove action). */
    @JvmStatic fun loadOfflineAccount(
        context: Context, session: MediaController?, scope: CoroutineScope, title: MutableState<*>, subtitle: MutableState<*>,
        icon: MutableState<*>, action: MutableState<*>, storage: OfflineStorage, cache: ArtworkCache, label: MutableState<*>,
        trailing: MutableState<*>, entry: OfflineEntry,
    ) {
        scope.launch(Dispatchers.IO) { storage.withDatabase { storage.deleteDownload(it, entry) } }
    }

    /** Loads the radio station list on [scope] (the radio page's load and retry): loading flag, error text, genres
     * and stations, as LibraryLoadJob.loadRadio fills them. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun loadPlaylist(
        scope: CoroutineScope, loading: MutableState<*>, context: Context, cache: ArtworkCache, error: MutableState<*>,
        genres: MutableState<*>, stations: MutableState<*>,
    ) {
        scope.launch {
            LibraryLoadJob.loadRadio(context, cache, loading as MutableState<Boolean>, error as MutableState<String?>,
                genres as MutableState<Map<*, *>>, stations as MutableState<List<StreamTrack>>)
        }
    }
}
