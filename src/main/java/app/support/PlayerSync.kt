/*
 * Keeps a Compose-held PlayerState in step with a player. rememberPlayerState stores a Position,
 * the state holder and three effects in successive composer slots, keyed on the player, the
 * lifecycle and whether it is resumed. syncPlayerState copies the player's queue, position,
 * duration, flags and current item into that holder. toMediaMetadata turns each media item into a
 * Song, and until gives the index range for walking the timeline. The slots are read in a fixed
 * order on every composition, so adding or reordering one shifts all later slots.
 */
package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import c1.*
import d5.*
import effects.EffectLambda
import effects.IndexedEffectLambda
import model.Song
import o7.*
import playback.PlaybackEffect
import app.player2.PlayerState
import app.player2.Position
import sd.*
import zc.*

// Moved from Utils.kt, whose other functions are library copies that stay out of the build: the player state of the
// app (rememberPlayerState, syncPlayerState, toMediaMetadata) and the range helper it uses.
/**
 * Remembers the player state in the composition and keeps it updated while the player runs.
 */
fun rememberPlayerState(player: o7.y_2, composer: c1.t_2): PlayerState {
    // A slot value identical to this marker means nothing is stored yet; each block below then
    // builds the value and hands it to composer.l0, and otherwise reuses the earlier one.
    val empty = c1.o_2.a
    var positionSlot = composer.P()
    if (positionSlot === empty) {
        positionSlot = Position()
        composer.l0(positionSlot)
    }
    val position = positionSlot as Position
    var stateSlot = composer.P()
    if (stateSlot === empty) {
        stateSlot = c1.j_2.z(PlayerState(null, false, position, 0L, null, false, 0, zc.u_2.b, 0, false, false))
        composer.l0(stateSlot)
    }
    val state = stateSlot as c1.e1_2<PlayerState>
    // The effect is rebuilt when composer.h(player) is true, so it never keeps a player from an
    // earlier composition.
    val playerChanged = composer.h(player)
    var playerEffect = composer.P()
    if (playerChanged || playerEffect === empty) {
        playerEffect = EffectLambda(player, state, position, 4)
        composer.l0(playerEffect)
    }
    c1.j_2.d(player, playerEffect as md.c_2, composer)

    val lifecycle: Lifecycle = (composer.j(y4.a_2.a) as LifecycleOwner).lifecycle
    val lifecycleChanged = composer.f(lifecycle)
    var resumedSlot = composer.P()
    if (lifecycleChanged || resumedSlot === empty) {
        // Seeded true only when the lifecycle is at least RESUMED, and seeded again when
        // composer.f reports a different lifecycle.
        resumedSlot = c1.j_2.z(lifecycle.currentState.compareTo(Lifecycle.State.RESUMED) >= 0)
        composer.l0(resumedSlot)
    }
    val resumed = resumedSlot as c1.e1_2<Boolean>
    val observerChanged = composer.f(resumed) or composer.h(lifecycle)
    var lifecycleEffect = composer.P()
    if (observerChanged || lifecycleEffect === empty) {
        lifecycleEffect = IndexedEffectLambda(lifecycle, 27, resumed)
        composer.l0(lifecycleEffect)
    }
    c1.j_2.d(lifecycle, lifecycleEffect as md.c_2, composer)

    val isResumed: Boolean = resumed.value as Boolean
    val isPlaying = (state.value as PlayerState).isPlaying
    // Rebuilt when the player or the resumed flag changes; the flag is read from the holder kept
    // up to date by the lifecycle effect above.
    val effectChanged = composer.h(player) or composer.g(isResumed)
    var launchedEffect = composer.P()
    if (effectChanged || launchedEffect === empty) {
        val effect = PlaybackEffect(player, isResumed, position, state, null)
        composer.l0(effect)
        launchedEffect = effect
    }
    c1.j_2.f(player, isPlaying, isResumed, launchedEffect as md.e_2, composer)
    return state.value as PlayerState
}

/**
 * Synchronizes the mutable state object with the current player state.
 */
fun syncPlayerState(
    player: o7.y_2,
    queue: kotlin.jvm.internal.w_2<Any?>,
    position: Position,
    state: c1.e1_2<PlayerState>,
    error: String?,
    reloadQueue: Boolean,
    updateCurrentItem: Boolean
) {
    val currentItem = player.o0()
    // With reloadQueue every timeline index is mapped again; e.g. a timeline of 3 gives until(0,
    // 3), that is indices 0..2 and three Songs.
    if (reloadQueue) {
        val indices: sd.f_2 = until(0, player.currentTimeline.o())
        val list = ArrayList<Song>(zc.o_2.X(indices, 10))
        val iterator = indices.iterator()
        while (iterator.d) {
            val nextInt = iterator.nextInt()
            val item = player.currentTimeline.m(nextInt, player.a, 0L).c
            list.add(item.toMediaMetadata())
        }
        queue.b = list
    } else if (updateCurrentItem && currentItem != null) {
        val currentMediaItemIndex = player.currentMediaItemIndex
        // Only an index inside the current queue is replaced, in a copy; with a queue of 3 and
        // index 3 the queue stays as it was.
        if (currentMediaItemIndex >= 0 && currentMediaItemIndex < (queue.b as Collection<*>).size) {
            val list2 = zc.n_2.J0(queue.b as Collection<*>)
            list2.set(currentMediaItemIndex, currentItem.toMediaMetadata())
            queue.b = list2
        }
    }
    val currentPosition = player.currentPosition
    // A negative position is clamped to 0, and so is a negative duration below.
    val clampedPosition = if (currentPosition < 0L) 0L else currentPosition
    position.state.i(clampedPosition)
    val duration = player.duration
    // isLoading is set when playbackState is 2, Media3's STATE_BUFFERING.
    state.value = (state.value as PlayerState).copy(
        song = if (currentItem != null) currentItem.toMediaMetadata() else null,
        isPlaying = player.isPlaying,
        duration = if (duration < 0L) 0L else duration,
        error = error,
        isLoading = player.playbackState == 2,
        repeatMode = player.d(),
        queue = queue.b as List<Song>,
        queueIndex = player.currentMediaItemIndex,
        hasPrevious = run {
            player.t0()
            val controller = player.c
            controller.c() && controller.hasPreviousMediaItem()
        },
        hasNext = run {
            player.t0()
            val controller = player.c
            controller.c() && controller.hasNextMediaItem()
        }
    )
}

/**
 * This overload never takes the single-item update path, and by default rebuilds the whole queue.
 */
fun syncPlayerState(
    player: o7.y_2,
    queue: kotlin.jvm.internal.w_2<Any?>,
    position: Position,
    state: c1.e1_2<PlayerState>,
    error: String? = null,
    reloadQueue: Boolean = true
) {
    syncPlayerState(player, queue, position, state, error, reloadQueue, false)
}

fun d5.p0_2.toMediaMetadata(): Song {
    val metadata = this.d
    val extras = metadata.K
    // Null here means the extras carry no explicit key, so an unknown value stays apart from
    // false.
    val explicit: Boolean? =
        if (extras != null && extras.containsKey("music.explicit")) extras.getBoolean("music.explicit") else null
    // The first two text fields fall back to empty strings and the others stay null; fromAutoplay
    // is false when there are no extras.
    return Song(
        this.a,
        metadata.a?.toString() ?: "",
        metadata.b?.toString() ?: "",
        metadata.n?.toString(),
        extras?.getString("music.durationText"),
        extras?.getString("music.artistId"),
        extras?.getString("music.albumId"),
        metadata.c?.toString(),
        extras != null && extras.getBoolean("music.fromAutoplay"),
        extras?.getString("music.radioName"),
        extras?.getString("music.localUri"),
        extras?.getString("music.localPath"),
        explicit
    )
}

fun until(start: Int, end: Int): sd.h_2 {
    // An end of Int.MIN_VALUE would overflow end - 1, so sd.h_2.e is returned instead; otherwise
    // until(2, 5) is 2..4 with step 1.
    val range: sd.h_2 = if (end <= Int.MIN_VALUE) sd.h_2.e else sd.h_2(start, end - 1, 1)
    return range
}
