package app.music.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Item contents of DispatchingLambda2's lists, in compiled form. PlaylistHeaderLambda heads the device playlists with
 * the create button, which opens the name dialog ([state], the dialog's visibility that kind 4 closes);
 * PlaylistItemLambda shows a device playlist as ListItemRenderer kind 0 does (a tap opens it by id); RowItemLambda shows
 * a shelf track as the popular shelf does (a tap plays it, the menu button opens its actions).
 */
class PlaylistHeaderLambda(val context: Context, val state: androidx.compose.runtime.MutableState<Any?>, val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = c1.compose(composer) {
        PrimaryButton(context.resources.getString(dev.magicapps.music_vk.R.string.p_create_playlist), ".") { state.value = true }
    }
}

class PlaylistItemLambda(val playlists: List<*>, val context: Context, val onOpen: (Any?) -> Any?, val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        ListItemRenderer(playlists, onOpen, 0).invoke(scope, index, composer, changed)
    }
}

class RowItemLambda(val items: List<*>, val onPlay: (Any?) -> Any?, val onMenu: (Any?) -> Any?, val context: Context, val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = c1.compose(composer) {
        PopularShelfCard(items[index] as StreamTrack, { onPlay(it) }, { onMenu(it) })
    }
}
