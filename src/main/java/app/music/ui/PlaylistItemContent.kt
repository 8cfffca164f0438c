/*
 * Builds the popular shelf's item content: on each pass it keeps four callback objects in the
 * composer's remembered slots, rebuilding each one only when the inputs it is keyed on change,
 * then hands them with store to OnboardingScreens.PopularShelfScreen. The slots are read back in a
 * fixed order, so adding, removing or reordering a remembered block shifts which stored value each
 * read gets.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.music.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings

// Item content of the popular shelf: remembers its callbacks and forwards to
// OnboardingScreens.PopularShelfScreen.
class PlaylistItemContent(
    val store: ShelfLoadState,
    val playlist: AppSettings,
    val selections: LinkedHashMap<*, *>,
    val pending: ArrayList<*>,
    val tracks: ArrayList<*>,
    val items: List<*>,
    val entries: List<*>,
    val scope: CoroutineScope,
    val player: Resources2,
    val context: Context,
    val query: MutableState<String>,
    val menuOpen: MutableState<Boolean>,
    val sortOrder: MutableState<Any?>,
    val selectedTrack: MutableState<Any?>,
    val editMode: MutableState<Any?>,
    val showDialog: MutableState<Boolean>,
    val pendingDelete: MutableState<Any?>,
    val isLoading: MutableState<Boolean>
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The untyped fields are cast to the element and state types the callbacks expect; these
     * generic casts are unchecked, so a mismatch only fails later, when an element or value is
     * actually read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: LazyItemScope, composer: Composer, changed: Int) {
        // When the composer reports nothing to redo, the whole body is skipped via skipToGroupEnd
        // and the previous output is kept.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The selection callback is rebuilt when any of these six inputs is a different
            // instance; menuOpen and sortOrder are not compared, so passing only new holders for
            // them reuses the old callback.
            var selectionChanged = composer.changedInstance(playlist)
            selectionChanged = selectionChanged or composer.changedInstance(selections)
            selectionChanged = selectionChanged or composer.changedInstance(pending)
            selectionChanged = selectionChanged or composer.changedInstance(tracks)
            selectionChanged = selectionChanged or composer.changedInstance(items)
            selectionChanged = selectionChanged or composer.changedInstance(entries)
            var selectionAction = composer.rememberedValue()
            if (selectionChanged || selectionAction === Composer.Empty) {
                selectionAction = SessionActionFunction(playlist, items as List<Track>, entries as List<Track>, tracks as ArrayList<PlaylistData>, selections as LinkedHashMap<String, List<Track>>, pending as ArrayList<PlaylistData>, menuOpen, sortOrder as MutableState<String?>, 3)
                composer.updateRememberedValue(selectionAction)
            }

            // This callback has no keys, so it keeps the selectedTrack and editMode holders from
            // the first composition even if later ones pass different holders.
            var sourceHandler = composer.rememberedValue()
            if (sourceHandler === Composer.Empty) {
                sourceHandler = ScreenActionHandler(selectedTrack, editMode, 7)
                composer.updateRememberedValue(sourceHandler)
            }

            // showDialog and pendingDelete are not keys, so only a new scope, player or context
            // rebuilds the close action.
            var closeChanged = composer.changedInstance(scope)
            closeChanged = closeChanged or composer.changedInstance(player)
            closeChanged = closeChanged or composer.changedInstance(context)
            var closeAction = composer.rememberedValue()
            if (closeChanged || closeAction === Composer.Empty) {
                closeAction = ActionLambda(scope, player, context, showDialog, pendingDelete)
                composer.updateRememberedValue(closeAction)
            }

            // Unlike the other blocks, query is compared with changed rather than changedInstance.
            val queryChanged = composer.changed(query)
            var stateAction = composer.rememberedValue()
            if (queryChanged || stateAction === Composer.Empty) {
                stateAction = StateResetAction(isLoading, query, 5)
                composer.updateRememberedValue(stateAction)
            }

            OnboardingScreens.PopularShelfScreen(
                store,
                selectionAction as SessionActionFunction,
                sourceHandler as ScreenActionHandler,
                closeAction as ActionLambda,
                stateAction as StateResetAction,
                null,
                null,
                composer,
                3120
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
