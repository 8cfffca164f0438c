package app.music.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.session.MediaController
import c1.compose
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What the radio tab's head row loads the stations through (LibraryLoadJob.loadRadio's view model). */
typealias StationSource = ArtworkCache
/** The head row's load and retry: ScreenContentAction, which has the same captures in the same order. */
typealias StationLoadAction = ScreenContentAction
/** The player a picked station plays on. */
typealias SheetModel = MediaController

val GradientPalette.secondaryText: Long get() = secondary
object IndicatorColors { val color: Long get() = GradientPalette.accent }

/** The stations as the sheet lists them, in the order the user gave them (prefs "stations", "order"). */
class StationStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("stations", Context.MODE_PRIVATE)
    fun move(stations: List<StreamTrack>, from: Int, to: Int): List<StreamTrack> {
        val moved = stations.toMutableList().apply { add(to, removeAt(from)) }
        prefs.edit().putString("order", moved.joinToString("\n") { it.id }).apply()
        return moved
    }
}

/** Plays the picked station on the player and closes the sheet. */
@Suppress("UNUSED_PARAMETER")
class StationSelectAction(
    val player: SheetModel, val context: Context, val scope: CoroutineScope, val selection: MutableState<*>, val sheet: MutableState<*>,
    val store: StationStore, val stations: MutableState<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(station: Any?): Any? {
        (selection as MutableState<Any?>).value = station
        PlayerActions.playTrackInContext(player, stations.value as List<*>, emptyList<Any?>(), ArrayList<Any?>(), emptyMap<String, Any?>(),
            ArrayList<Any?>(), androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(null), station as StreamTrack)
        (sheet as MutableState<Any?>).value = false
        return Unit
    }
}

/** Moves a station from one place of the list to another and keeps the order; busy while it is saved. */
@Suppress("UNUSED_PARAMETER")
class PanelContent(val scope: CoroutineScope, val busy: MutableState<*>, val context: Context, val store: StationStore, val stations: MutableState<*>) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(from: Any?, to: Any?): Any? {
        (busy as MutableState<Any?>).value = true
        (stations as MutableState<Any?>).value = store.move(stations.value as List<StreamTrack>, from as Int, to as Int)
        busy.value = false
        return Unit
    }
}

/** Kind 3 closes the sheet; kind 9 opens a menu (the playlists header's). */
class StateLambda(val sheet: MutableState<*>, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? { (sheet as MutableState<Any?>).value = kind == 9; return Unit }
}

/** Kind 3: the text of a button. */
@Suppress("UNUSED_PARAMETER")
class TextContent(val text: String, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = compose(composer as Composer) { Text(text) }
}

object Screens {
    /** The back arrow of a header's start button (the podcast page's header, SectionContent variant 0). */
    @JvmField val startIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Rounded.ArrowBack, null) }

    /** The refresh icon of a header's end button. */
    @JvmField val endIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Refresh, null) }

    /** A list's back bar as an item (OnboardingScreens' TopBar, as TrackList shows it); [onBack] runs on a tap. */
    @Suppress("UNCHECKED_CAST")
    fun ActionItem(onBack: () -> Any?, composer: Composer, changed: Int) =
        compose(composer) { OnboardingScreens.showTopBar { onBack() } }

    /** The library's source tabs as an item (ListScreen.SourceTabs); [onOpen] gets the picked source. */
    fun ValueItem(onOpen: (Any?) -> Any?, composer: Composer, changed: Int) =
        compose(composer) { ListScreen.SourceTabs { onOpen(it) } }

    /** The station sheet's list: a tap plays a station, the arrow moves it up; [busy] holds the list still. */
    @Suppress("UNUSED_PARAMETER")
    fun SheetList(stations: List<*>, onSelect: (Any?) -> Any?, onMove: (Any?, Any?) -> Any?, onDismiss: () -> Any?, busy: Boolean, composer: Composer, changed: Int) =
        compose(composer) {
            LazyColumn {
                itemsIndexed(stations) { index, station ->
                    val track = station as StreamTrack
                    Row(Modifier.fillMaxWidth().clickable { onSelect(track) }) {
                        Text(track.title, Modifier.weight(1f))
                        if (index > 0) IconButton({ onMove(index, index - 1) }, enabled = !busy) { Icon(Icons.Rounded.KeyboardArrowUp, null) }
                    }
                }
            }
        }
}
