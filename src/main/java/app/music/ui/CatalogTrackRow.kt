/*
 * When visible is true, this shows an offline save button for one catalog track inside a row. It
 * is a composable lambda that takes a RowScope, a Composer and flags. It remembers two callbacks.
 * One is a PlaybackFailureAction wired to the track, its download entry, settings, scope, context,
 * storage, navigator and several shared MutableStates. The other is a DispatchAction over
 * trackState and downloadState with mode 3. The first becomes onSave, and the second is invoked
 * from onOpen.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import c1.compose
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings

class CatalogTrackRow(
    val visible: Boolean,
    val download: OfflineEntry?,
    val repository: AppSettings?,
    val scope: CoroutineScope,
    val context: Context,
    val storage: OfflineStorage,
    val navigator: LibraryViewModel,
    val item: StreamTrack,
    val trackState: MutableState<StreamTrack?>,
    val downloadState: MutableState<OfflineEntry?>,
    val progressState: MutableState<*>,
    val queueState: MutableState<String?>,
    val lyricsState: MutableState<String?>,
    val menuState: MutableState<String?>,
    val selectionState: MutableState<Boolean>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        receiver: RowScope,
        composer: Composer,
        flags: Int,
    ) = compose(composer) {
        // When visible is false nothing is emitted, so neither callback is remembered in that
        // composition.
        if (visible) {
            // The keys cover only the plain inputs, not the MutableState holders. The action is
            // rebuilt only when one of these seven changes, and the state holders captured at
            // first build stay in use until then.
            val showMenu =
                remember(
                    repository, scope, context, storage,
                    navigator, item, download,
                ) {
                    PlaybackFailureAction(
                        track = item,
                        error = download,
                        controller = repository,
                        scope = scope,
                        titleRef = progressState,
                        subtitleRef = queueState,
                        artworkRef = lyricsState,
                        context = context,
                        action = storage,
                        factory = navigator,
                        fillMaxSize = menuState,
                        state = selectionState,
                    )
                }
            // Keyed only on the two state holders, so it is rebuilt only if different MutableState
            // objects are passed in.
            val showQueueMenu =
                remember(trackState, downloadState) {
                    DispatchAction(trackState, 3, downloadState)
                }
            OnboardingScreens.OfflineSaveButton(
                offlineItem = download,
                onSave = showMenu,
                onOpen = { showQueueMenu() },
            )
        }
    }
}
