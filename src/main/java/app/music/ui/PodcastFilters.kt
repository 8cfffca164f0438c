package app.music.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import dev.magicapps.music_vk.R

/** The podcast filters' actions: kind 0 toggles "following only", kind 1 shows all (no follows filter, no category). */
class ToggleAction(val followsOnly: MutableState<Boolean>, val category: MutableState<PodcastCategory?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) followsOnly.value = !followsOnly.value else { followsOnly.value = false; category.value = null }
    }
}

/** The row of podcast filters (kind 0): all, following, then one chip per category. */
class PodcastFilterItems(val followsOnly: MutableState<Boolean>, val category: MutableState<PodcastCategory?>, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ListItemContent3(followsOnly, category, 0)(this, currentComposer, 0) }
        scope.item { ToggleChip(followsOnly.value, ToggleAction(followsOnly, category, 0), stringResource(R.string.podcast_following)) }
        scope.items(PodcastCategory.entries) { entry ->
            ToggleChip(category.value == entry, { category.value = if (category.value == entry) null else entry }, categoryName(entry))
        }
    }
}
