package app.music.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.media3.session.MediaController

/** Closes what a holder shows: kind 9 sets a flag to false, kind 10 sets it to true (opens the player), the others clear it to null. */
class StateAction(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = when (kind) {
            9 -> false
            10 -> true
            else -> null
        }
    }
}

/** Writes a settings toggle to the preferences (kind 0 autoplay, 1 caching) and shows it. */
class PreferenceToggle(val preferences: AppPreferences, val state: MutableState<Boolean>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val on = value as Boolean
        preferences.prefs.edit().putBoolean(if (kind == 0) AUTOPLAY else CACHING, on).apply()
        state.value = on
        return Unit
    }

    companion object {
        const val AUTOPLAY = "autoplay"
        const val CACHING = "caching"
    }
}

/** Marks or unmarks a track id as a favourite in the preferences and shows the new set (kind 0 downloads, 1 a section). */
class SelectionToggle(val downloads: List<Any?>, val preferences: AppPreferences, val selectedIds: MutableState<Set<Any?>>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(id: Any?): Any? {
        val favourites = preferences.favourites
        if (!favourites.remove(id as String)) favourites.add(id)
        preferences.prefs.edit().putStringSet("favourites", favourites).apply()
        selectedIds.value = favourites.toSet()
        return Unit
    }
}

/** Back from a section: to the section it was opened from, or home. */
class SectionBackAction(
    val openSection: MutableState<LibrarySection?>,
    val lastSection: MutableState<Any?>,
    val navigationStack: MutableState<Any?>,
    val returnSection: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val stack = navigationStack.value as List<*>?
        openSection.value = (returnSection.value ?: stack?.lastOrNull()) as LibrarySection?
        lastSection.value = null
        returnSection.value = null
        navigationStack.value = stack?.dropLast(1)
    }
}

/** Writes the bottom bars' measured height, in dp, to the holder the gradient behind them reads. */
class BarSizeListener(val density: Density, val height: MutableState<Dp>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        height.value = with(density) { (size as IntSize).height.toDp() }
        return Unit
    }
}

/** Actions that capture nothing; kind 1 dismisses the update offer. */
class StaticAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        nc.e_2.h().f = nc.e_2.Offer("")
    }
}

/** Opens the app's store page to update it (kind 1, the update banner). */
class UpdateAction(val player: MediaController?, val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        context.startActivity(page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Transport taps of the now-playing bar: kind 0 the previous track, 7 the next one. */
class PlayerAction(val player: MediaController?, val kind: Int) : () -> Unit {
    override fun invoke() {
        val controller = player ?: return
        if (kind == 0) controller.seekToPrevious() else controller.seekToNext()
    }
}

/** Opens the menu of a track (the kind tells the list it came from). */
class TrackMenuAction(val menuTrack: MutableState<Any?>, val menuOpen: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(track: Any?): Any? {
        menuTrack.value = track
        menuOpen.value = true
        return Unit
    }
}

typealias AppPreferences = LibraryPrefs
typealias AccountManager = VkSessionStore
typealias TrackRepository = LibraryViewModel
typealias DownloadManager = OfflineStorage
typealias PlaylistDetails = PlaylistDetail
