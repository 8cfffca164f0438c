package app.action

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.music.ui.OfflineEntry
import app.music.ui.StreamTrack

/**
 * Sort keys of the downloads list, kept in one class with their captured values. Kind 13 (sort modes 1 and 2 of
 * [sortState]): an entry whose download stands in [downloads] (its id "offline:" plus the entry's key) comes first.
 */
class DispatchingLambda(
    val downloads: ArrayList<StreamTrack>,
    val sortState: MutableIntState,
    val context: Context,
    val kind: Int,
) : (Any?) -> Comparable<*>? {
    override fun invoke(entry: Any?): Comparable<*>? {
        val key = (entry as OfflineEntry).key
        return downloads.none { it.id == "offline:$key" }
    }
}
