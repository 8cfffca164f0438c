package app.music.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import c1.compose

/** A tap on a show of the podcast list (TrackCountItem kind 1): opens [show] (its feed, the id the header's back
 * action a0.l_2 kind 8 reads as a String) in [openShow] and clears the search in [query]. */
class MediaEntryClickAction(val show: PodcastShow, val openShow: MutableState<Any?>, val query: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        openShow.value = show.feed
        query.value = ""
    }
}

/** A tap on a category chip (TrackCountItem's other kinds): picks [category], or clears it when it is already picked. */
class ChoiceSelectAction(val category: PodcastCategory, val kind: Int, val selection: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selection.value = if (selection.value == category) null else category
    }
}

/** A category chip's label, as a slot (composer, changed). */
@Suppress("UNUSED_PARAMETER")
class ChoiceOptionLabel(val context: Context, val category: PodcastCategory, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) { Text(categoryName(category)) }
        return Unit
    }
}
