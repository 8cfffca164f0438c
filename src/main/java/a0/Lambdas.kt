// Obfuscated names of app lambdas in the package R8 merged them into (a0 stands for app.action).
package a0

import android.content.Context
import app.music.ui.PlaylistRepository
import app.music.ui.PlaylistSummary
import app.music.ui.deletePlaylist
import app.music.ui.reloadPlaylists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.contentDescription


typealias w2_2 = app.action.ComposableScreenLambda

/** List builders and actions kept in one class; kind 17 settles the player panel's handle drag; kind 3 runs a text field's key command (a0/KeyCommands.kt); kind 9 lists the genre chips, a tap on one selects it in the state (a second clears it); kind 10 plays a playlist's track in the playlist. */
class k(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind == 17) {
            // The panel handle's release (SliderDragLoop): past half way it settles open, with a haptic when that
            // changes the anchor; the drag ends.
            val anchor = if ((arg as Float) >= 0.5f) 1 else 0
            val anchorState = third as androidx.compose.runtime.MutableIntState
            if (anchor != anchorState.intValue) (first as app.compose.ActionSink).perform(app.compose.ContextAction.Expand)
            anchorState.intValue = anchor
            (second as MutableState<Any?>).value = false
            return
        }
        if (kind == 3) {
            runKeyCommand(first, second, third, arg)
            return
        }
        if (kind == 10) {
            val tracks = (first as List<Any?>).mapNotNull { (it as app.music.ui.ResolvedPlaylistTrack).playableTrack }
            val track = (arg as app.music.ui.ResolvedPlaylistTrack).playableTrack ?: return
            (second as androidx.media3.session.MediaController?)?.run {
                setMediaItems(tracks.map { app.music.ui.mediaItem(it) }, tracks.indexOf(track), 0L)
                prepare()
                play()
            }
            return
        }
        val items = (first as List<Any?>?).orEmpty()
        val state = second as MutableState<Any?>
        val context = third as Context
        // The genre chips: a tap selects the genre, a second tap clears it.
        (arg as LazyListScope).items(items) { item ->
            androidx.compose.material3.FilterChip(state.value === item, { state.value = if (state.value === item) null else item },
                { app.music.ui.TextLabelContent2(context, item!!, 0)() })
        }
    }
}

typealias l_2 = app.action.l_2

/** Value-change handlers kept in one class: each kind stores the new value in its state (9 the open playlist id, 10 the playlist track whose menu is open, 11 the selected tags, ...). */
/** Value-change handlers kept in one class: each kind stores the new value in its state (9 the open playlist id, 10 the playlist track whose menu is open, 11 the selected tags, 19 a measured size, ...). */
class j3_2(val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
/**
 * Result taps kept in one class; kind 23 plays a search result. Kind 16 (foundation's text-field press tracking) is the
 * dispose effect of a press state [first] on the interaction source [player]: on dispose a press still held is cancelled.
 * Kind 5 is the recomposer's effect-job completion.
 */
class b_2(val first: Any?, val kind: Int, val player: Any?) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (kind == 16) return pressCancelOnDispose(result as androidx.compose.runtime.DisposableEffectScope)
        if (kind == 5) {
            val recomposer = first as c1.f2_2
            val cause = player as Throwable?
            val error = result as Throwable?
            synchronized(recomposer.c) {
                if (cause != null && error != null) {
                    // Cancellations are not attached as suppressed exceptions; any other error is added to the cause.
                    val suppressed = if (error is java.util.concurrent.CancellationException) null else error
                    if (suppressed != null) {
                        cause.addSuppressed(suppressed)
                    }
                }
                recomposer.e = cause
                recomposer.u.j(null, c1.c2_2.ShutDown)
            }
            return Unit
        }
        (player as androidx.media3.session.MediaController?)?.run {
            setMediaItem(app.music.ui.mediaItem(result as app.music.ui.StreamTrack))
            prepare()
            play()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun pressCancelOnDispose(scope: androidx.compose.runtime.DisposableEffectScope) = scope.onDispose {
        val pressed = first as MutableState<androidx.compose.foundation.interaction.PressInteraction.Press?>
        pressed.value?.let { old ->
            (player as androidx.compose.foundation.interaction.MutableInteractionSource?)
                ?.tryEmit(androidx.compose.foundation.interaction.PressInteraction.Cancel(old))
            pressed.value = null
        }
    }
}

/** Semantics blocks and other one-argument lambdas kept in one class (MultiLambda); kind 29 describes a navigation tab by its label. */
typealias t0_2 = app.action.MultiLambda

/** Two-argument lambdas; kind 12 compares two tracks' titles with the given collator. */
class c3_2(val kind: Int, val arg: Any?) : (Any?, Any?) -> Int {
    override fun invoke(a: Any?, b: Any?): Int = (arg as java.text.Collator).compare((a as app.music.ui.StreamTrack).title, (b as app.music.ui.StreamTrack).title)
}

/** Playlist actions kept in one class (DispatchingLambda2); kind 5 creates a device playlist with the given name and shows the new list. */
typealias p_2 = app.action.DispatchingLambda2

/**
 * Removals kept in one class; kind 2 deletes a device playlist through SuspendTask2 kind 6 (closing it if it is open,
 * then the new list, or its failure).
 */
class f2_2(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?): Any? = (first as CoroutineScope).launch(block =
        app.action.SuspendTask2((item as PlaylistSummary).id, second, third, fourth, fifth, null, 6) as suspend CoroutineScope.() -> Unit)
}

/** Merged lambdas of a0.g0_2: kind 3 gives a Density receiver the centre its source function reads. */
class g0_2(val kind: Int, val source: () -> Any?) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = source()
}
