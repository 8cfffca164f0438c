package d0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController

/** Tab and page actions kept in one class; kind 1 selects a navigation tab, closing settings, search and any open section or playlist. */
class r_2(
    val player: MediaController?,
    val selectedTab: MutableIntState,
    val settingsOpen: MutableState<Boolean>,
    val openSection: MutableState<*>,
    val openPlaylistId: MutableState<*>,
    val searchOpen: MutableState<Boolean>,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? {
        selectedTab.intValue = index as Int
        settingsOpen.value = false
        searchOpen.value = false
        (openSection as MutableState<Any?>).value = null
        (openPlaylistId as MutableState<Any?>).value = null
        return Unit
    }
}
