/*
 * Implements one single-argument callback whose captured values and branch are fixed at
 * construction. Kinds 0 to 8 each select a branch and any other kind runs the frame-clock branch;
 * invoke casts the four untyped slots back to the types that branch reads. Several branches are
 * per-frame animation callbacks that take a FrameScope's current value, push it into a scroll,
 * clamp or state, and end the animation by clearing its running flag and then invoking its cancel
 * action. The other branches build lazy list rows for playlists or loaded tracks, send a submitted
 * name to a create or rename action, launch a playlist coroutine, start a text input session, and
 * check an offline key against recorded downloads. A caller must put each value in the slot its
 * kind reads, as the two secondary constructors do for kinds 9 and 0.
 */
package app.action

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import animation.AnimatedValue
import animation.FrameScope
import animation.RepeatingTransition
import animation.TransitionEntry
import animation.ValueHolder
import animation.durationScaleOf
import animation.syncState
import app.music.ui.ListGetAction as ContentTypeLambda
import app.music.ui.DevicePlaylist
import app.music.ui.ShelfLoadState as LoadState
import app.music.ui.ShelfLoaded as LoadedState
import app.music.ui.OfflineEntry
import app.music.ui.OfflineStorage
import app.music.ui.PlaylistHeaderLambda
import app.music.ui.PlaylistItemLambda
import app.music.ui.PlaylistRepository
import app.music.ui.RowItemLambda
import app.music.ui.ListScreen.audioFileFor
import k1.f_2 as ComposableBlock
import functions.OneArgAction
import functions.TwoArgAction
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.ListScope
import lazylist.item
import lazylist.items
import c1.y0_2 as ItemKeyLambda
import runtime.ReadableCell
import runtime.StateCell
import textfield.DisposeResult
import textfield.EditorState
import textfield.KeyFactoryLambda
import textinput.EditorValue
import textinput.ImeConfig
import textinput.InputService
import textinput.InputSession

import app.music.ui.OnboardingScreens.loadDownloads
// Single-argument lambda holding up to four captured values; [kind] selects the behaviour.
class DispatchingLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : OneArgAction {

    /**
     * Stores the values in the slot order the default branch casts them (scale first, then state,
     * transition, scope) and uses kind 9, which lands in the else branch.
     */
    constructor(
        state: StateCell,
        transition: RepeatingTransition,
        scale: Ref.FloatRef,
        scope: CoroutineScope
    ) : this(scale, state, transition, scope, 9)

    /**
     * Reorders the arguments into the slots branch 0 reads: velocity goes to second and the
     * scroller to third, so swapping them would fail the casts.
     */
    constructor(
        previous: Ref.FloatRef,
        scroller: ScrollConsumer,
        velocity: Ref.FloatRef,
        listener: FlingListener
    ) : this(previous, velocity, scroller, listener, 0)

    /**
     * Every branch returns Unit except 2, which returns a DisposeResult, and 7, which returns a
     * Boolean. A kind paired with the wrong slot contents fails at the first cast.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val previous = first as Ref.FloatRef
                val scroller = third as ScrollConsumer
                val velocity = second as Ref.FloatRef
                val scope = arg as FrameScope
                // The delta is the change in animated value since the last frame, e.g. previous 10
                // and current 14 give 4.
                val delta = (scope.valueState.value as Number).toFloat() - previous.element
                val consumed = scroller.scrollBy(delta)
                // Records the current value whatever the scroller consumed, so the next frame's
                // delta starts from here.
                previous.element = (scope.valueState.value as Number).toFloat()
                // Converts the velocity vector through the scope's converter, so the latest
                // velocity stays in the ref after the animation stops.
                velocity.element = (scope.converter.fromVector.invoke(scope.velocityVector) as Number).toFloat()
                // Stop once the scroll could no longer consume the delta
                if (abs(delta - consumed) > 0.5f) {
                    // With a delta of 4 and 3 consumed, the gap of 1 exceeds 0.5, so the running
                    // flag is cleared before cancel runs.
                    scope.runningState.value = false
                    scope.cancelAction.invoke()
                }
                return Unit
            }

            1 -> {
                val previous = first as Ref.FloatRef
                val dispatcher = second as ScrollDispatcher
                val target = third as ScrollTarget
                val shouldStop = fourth as StopPredicate
                val scope = arg as FrameScope
                val valueState = scope.valueState
                val cancel = scope.cancelAction
                val running = scope.runningState
                val delta = (valueState.value as Number).toFloat() - previous.element
                // Frames with a negligible delta skip dispatch and leave previous unchanged, so
                // the small amount carries into the next frame's delta.
                if (!isNegligible(delta)) {
                    // dispatch returns the consumed portion. If a non-negligible part is left
                    // over, the animation stops and previous is not advanced.
                    if (!isNegligible(delta - dispatcher.dispatch(target, delta))) {
                        running.value = false
                        cancel.invoke()
                        return Unit
                    }
                    // Advances by the full delta only after it was dispatched and fully consumed.
                    previous.element += delta
                }
                // Runs on every frame, including skipped ones, against the accumulated position.
                if (shouldStop.invoke(previous.element) as Boolean) {
                    running.value = false
                    cancel.invoke()
                }
                return Unit
            }

            2 -> {
                val state = first as EditorState
                val service = second as InputService
                val value = third as EditorValue
                val imeConfig = fourth as ImeConfig
                // Starts a session only while focused. A DisposeResult is returned either way.
                if (state.hasFocus()) {
                    val buffer = state.editBuffer
                    val onValueChange = state.onValueChange
                    val onImeAction = state.onImeAction
                    // The ref starts empty and is filled only after the session is built. This
                    // lets the edit callback, created before startInput, reach a session that does
                    // not exist yet.
                    val sessionRef = Ref.ObjectRef<InputSession>()
                    val onEditCommand = EditCommandCallback(buffer, onValueChange, sessionRef, 2)
                    val platform = service.platformService
                    platform.startInput(value, imeConfig, onEditCommand, onImeAction)
                    val session = InputSession(service, platform)
                    // Registers the session as the service's current one and also stores it on the
                    // editor state.
                    service.currentSession.set(session)
                    sessionRef.element = session
                    state.inputSession = session
                }
                return DisposeResult()
            }

            3 -> {
                val playlists = first as List<*>
                val context = second as Context
                val state = third as StateCell
                val onOpen = fourth as OneArgAction
                val scope = arg as ListScope
                // Adds one header item ahead of the playlist rows.
                val header = PlaylistHeaderLambda(context, state, 0)
                scope.item(content = ComposableBlock(-1921243615, true, header))
                val keyFactory = KeyFactoryLambda(8)
                val count = playlists.size
                // The key, content type and row lambdas all receive the same list, and count comes
                // from its size, so the item count matches what they see.
                val key = ItemKeyLambda(keyFactory, 4, playlists)
                val contentType = ContentTypeLambda(playlists, 0)
                val itemContent = PlaylistItemLambda(playlists, context, onOpen, 0)
                scope.items(count, key, contentType, ComposableBlock(802480018, true, itemContent))
                return Unit
            }

            4 -> {
                val onCreate = first as OneArgAction
                val editing = second as StateCell
                val onRename = third as TwoArgAction
                val dialogVisible = fourth as StateCell
                val name = arg as String
                // A non-null editing value renames that playlist by id. Null creates a new
                // playlist with the name.
                val playlist = editing.value as DevicePlaylist?
                if (playlist != null) {
                    onRename.invoke(playlist.id, name)
                } else {
                    onCreate.invoke(name)
                }
                // Both paths hide the dialog and clear the edited playlist, so the next submission
                // defaults to create.
                dialogVisible.value = false
                editing.value = null
                return Unit
            }

            5 -> {
                val scope = first as CoroutineScope
                val context = second as Context
                val repository = third as PlaylistRepository
                val state = fourth as StateCell
                val name = arg as String
                // Launches the playlist task in the captured scope and returns at once without
                // waiting for it.
                @Suppress("UNCHECKED_CAST")
                scope.launch(block = SuspendTask3(context, repository, name, state, null, 7) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            6 -> {
                val loadState = first as LoadState
                val onOpen = second as OneArgAction
                val onPlay = third as OneArgAction
                val context = fourth as Context
                val scope = arg as ListScope
                // The cast requires the loaded state. At most the first 12 tracks are shown, and a
                // list of 5 shows all 5.
                val items = (loadState as LoadedState).tracks.take(12)
                val keyFactory = KeyFactoryLambda(23)
                val count = items.size
                val key = ItemKeyLambda(keyFactory, 14, items)
                val contentType = ContentTypeLambda(items, 9)
                val itemContent = RowItemLambda(items, onOpen, onPlay, context, 1)
                scope.items(count, key, contentType, ComposableBlock(802480018, true, itemContent))
                return Unit
            }

            7 -> {
                val input = first as String
                val account = second as String
                val storage = third as OfflineStorage
                val uri = fourth as String
                val database = arg as SQLiteDatabase
                // The key must be the literal prefix offline: followed by exactly 64 lowercase hex
                // characters. Uppercase or shorter input is rejected without reading the database.
                val pattern = Pattern.compile("offline:[a-f0-9]{64}")
                var valid = false
                // Accepts the key only if its completed download file exists with the recorded size
                if (pattern.matcher(input).matches()) {
                    var entry: OfflineEntry? = null
                    // Scans the downloads in order and keeps the first whose key equals the input
                    // with the prefix removed.
                    val iterator = database.loadDownloads().listIterator(0)
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.key == input.removePrefix("offline:")) {
                            entry = next
                            break
                        }
                    }
                    // The matching entry must belong to the given account and be in the COMPLETE
                    // state.
                    if (entry != null && entry.account == account && entry.state == "COMPLETE") {
                        val file = audioFileFor(storage.rootDir, entry.key, false)
                        // The supplied uri must equal the file uri of the expected audio path, and
                        // that path must be a regular file.
                        if (uri == Uri.fromFile(file).toString() && file.isFile) {
                            val length = file.length()
                            val expected = entry.bytes
                            // The recorded size must be positive and equal the file length, so an
                            // empty file recorded as zero bytes is still rejected.
                            if (length == expected && expected > 0L) {
                                valid = true
                            }
                        }
                    }
                }
                // Any failed check leaves the result false.
                return valid
            }

            8 -> {
                val animated = first as AnimatedValue
                val endState = second as ValueHolder
                val onFrame = third as OneArgAction?
                val clamped = fourth as Ref.BooleanRef
                val scope = arg as FrameScope
                syncState(scope, animated.internalState)
                val valueState = scope.valueState
                val bounded = AnimatedValue.clamp(animated, valueState.value)
                // When clamp changes the frame value, both states take the clamped value and the
                // callback still runs once. The animation then stops, and the flag tells the
                // caller that clamping ended it.
                if (bounded != valueState.value) {
                    animated.internalState.valueState.value = bounded
                    endState.valueState.value = bounded
                    if (onFrame != null) {
                        onFrame.invoke(animated)
                    }
                    scope.runningState.value = false
                    scope.cancelAction.invoke()
                    clamped.element = true
                } else if (onFrame != null) {
                    onFrame.invoke(animated)
                }
                return Unit
            }

            else -> {
                val state = second as StateCell
                val transition = third as RepeatingTransition
                val scale = first as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTime = arg as Long
                // A non-null cell in state supplies the play time in place of the frame time.
                val value = state.value as ReadableCell?
                val time = if (value != null) (value.value as Number).toLong() else frameTime
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                // Restart all animations when first run or when the duration scale changed
                if (startTime == Long.MIN_VALUE || scale.element != durationScaleOf(scope.coroutineContext)) {
                    // Restarts from this frame and marks every entry to rebase its offset on its
                    // next frame.
                    transition.startTimeNanos = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        (content[index] as TransitionEntry).startOnNextFrame = true
                    }
                    // Remembers the scale so the next frame restarts only if it changes again.
                    scale.element = durationScaleOf(scope.coroutineContext)
                }
                val durationScale = scale.element
                if (durationScale == 0.0f) {
                    // Animations are disabled: jump straight to the target values
                    val content = animations.content
                    val size = animations.size
                    for (index in 0 until size) {
                        val entry = content[index] as TransitionEntry
                        val target = entry.animation.targetValue
                        entry.valueState.value = target
                        // Marking the entries means they rebase their offsets from the current
                        // play time once the scale is non-zero.
                        entry.startOnNextFrame = true
                    }
                } else {
                    // Play time is elapsed nanoseconds divided by the scale, e.g. 1,000,000 ns at
                    // scale 2.0 gives 500,000.
                    val playTime = ((time - transition.startTimeNanos) / durationScale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (index in 0 until size) {
                        val entry = content[index] as TransitionEntry
                        if (!entry.finished) {
                            entry.transition.refreshState.value = false
                            if (entry.startOnNextFrame) {
                                entry.startOnNextFrame = false
                                // An entry starting this frame records the current play time, so
                                // its own elapsed time begins at zero.
                                entry.playTimeOffset = playTime
                            }
                            val elapsed = playTime - entry.playTimeOffset
                            val next = entry.animation.valueAt(elapsed)
                            entry.valueState.value = next
                            // Finished entries are skipped on later frames and keep their last
                            // value.
                            entry.finished = entry.animation.isFinishedAt(elapsed)
                        }
                        if (!entry.finished) {
                            allFinished = false
                        }
                    }
                    // The transition keeps running while any entry is unfinished. An empty list
                    // counts as all finished.
                    transition.runningState.value = !allFinished
                }
                return Unit
            }
        }
    }
}
