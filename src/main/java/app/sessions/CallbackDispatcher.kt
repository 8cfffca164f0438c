/*
 * Turns one object into many different callbacks by picking a behaviour from the integer kind and
 * reading its inputs from the two captured values, callback1 and callback2. Overrides such as
 * accept, run, attach, handle and invoke branch on kind, and each branch casts both captured
 * values to the types that behaviour needs, so a wrong kind for the captured values fails with a
 * ClassCastException. Other overrides ignore kind and always use one fixed pair of types. The
 * behaviours are unrelated: they update controller command sets and button layouts, write subtitle
 * samples, forward track parameters, surfaces and binder calls, score decoders, and turn player
 * events into playback-metrics events. The dispatcher keeps no state beyond its three fields, and
 * all mutable state belongs to the objects it is handed.
 */
package app.sessions

import android.app.Activity
import android.content.Context
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.util.SparseArray
import android.view.Surface
import analytics.EventBuilders
import analytics.EventCollector
import analytics.EventSnapshot
import analytics.MetricsListener
import analytics.MetricsTask
import analytics.TrackedSession
import audio.AudioInitFault
import audio.AudioWriteFault
import checks.Checks
import codec.DecoderFault
import codec.DecoderInfo
import codec.DecoderInitFault
import codec.DecoderScorer
import codec.DecoderSelector
import com.applovin.impl.e8_2
import com.applovin.impl.i9_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.evaluable.StoredValueProvider
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import completer.Completer
import completer.FutureResolver
import concurrent.AsyncResult
import concurrent.AsyncTransform
import conditions.Condition
import datasource.BadContentTypeException
import datasource.BadResponseCodeException
import datasource.FileSourceException
import datasource.HttpFault
import datasource.MetricsCompat
import datasource.NetworkFault
import drm.DrmSessionFault
import drm.KeysExpiredException
import drm.UnsupportedSchemeException
import engine.RendererFault
import extractor.ExtractorFactory
import extractor.StreamExtractor
import fallback.UnsupportedExtractor
import functions.Block
import futures.FutureHelper
import holders.Holder
import holders.Interval
import holders.ProgressTracker
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.M9
import io.appmetrica.analytics.impl.Ye
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import player.CommandSet
import player.DrmData
import player.DrmSchemes
import player.ErrorCodes
import player.EventFlags
import player.ItemDetails
import player.MediaEntry
import player.ParserFault
import player.PlayerApi
import player.PlayerListener
import player.SpeedPitch
import player.TrackFormat
import player.TrackGroupInfo
import player.TrackGroupState
import player.TrackOverride
import player.TrackParams
import prompts.PromptLauncher
import results.TaskResult
import session.CommandPayload
import session.ControllerEntry
import session.ControllerEvent
import session.ControllerImpl
import session.ControllerUpdate
import session.PlayerInfoFlags
import session.PlayerSessionImpl
import session.PlayerWrapper
import session.QueryPayload
import session.RemoteCall
import session.ResultCode
import session.SessionBinder
import session.SessionCommandSet
import session.SessionCore
import session.SessionPlayerState
import session.SessionReply
import session.SessionTask
import session.SurfaceRef
import source.ExtractorSource
import source.LoadEventListener
import source.LoadInfo
import source.PeriodId
import state.PlayerStateHolder
import tasks.DeferredCall
import text.CueSerializer
import units.Done
import utils.IterationEndHandler
import utils.ListenerEvent
import utils.NetworkMonitor
import utils.Receiver
import utils.Utils
import work.CancelMarker
import work.SameThreadExecutor
import workers.ForegroundTask

/**
 * Shared callback whose behaviour is chosen by [kind]; [callback1] and [callback2]
 * carry the values captured for that behaviour.
 */
class CallbackDispatcher(
    @JvmField val callback1: Any?,
    @JvmField val kind: Int,
    @JvmField val callback2: Any?,
) : Receiver,
    StoredValueProvider,
    Condition,
    ActivationBarrierCallback,
    FutureResolver,
    ListenerEvent,
    IterationEndHandler,
    OnCompleteListener<Any?>,
    RemoteCall,
    ControllerUpdate,
    AsyncTransform,
    SessionTask,
    TabTitlesLayoutView.OnScrollChangedListener,
    DecoderScorer,
    ExtractorFactory {

    /**
     * Fixes kind at 5, so attach takes its else branch and runs the block on the executor. The
     * block is stored in callback2 after a cast to the type that branch casts back from.
     */
    constructor(executor: Executor, block: Block) : this(executor, 5, block as kotlin.jvm.internal.m_2)

    /**
     * Kind 15 passes a new player state and its flags straight to the controller. Every other kind
     * treats the captured values as a new session command set and a new player command set, stores
     * whichever ones changed, rebuilds what depends on them, and then notifies in a fixed order:
     * listeners first, then the owner's commands callback, then its buttons callback.
     */
    override fun runOn(controller: ControllerImpl) {
        when (kind) {
            15 -> controller.applyState(callback1 as SessionPlayerState, callback2 as PlayerInfoFlags)
            else -> {
                val sessionCommands = callback1 as SessionCommandSet
                val commands = callback2 as CommandSet
                val owner = controller.owner
                // While the controller is disconnected the update is dropped, and the stored
                // command sets keep their old values.
                if (controller.isConnected()) {
                    val commandsUnchanged = Objects.equals(controller.sessionPlayerCommands, commands)
                    val sessionCommandsUnchanged = Objects.equals(controller.sessionCommands, sessionCommands)
                    // Objects.equals tolerates null on either side. Work happens only when at
                    // least one of the two sets differs from what the controller already holds.
                    if (!commandsUnchanged || !sessionCommandsUnchanged) {
                        // The session commands are written even when only the player commands
                        // changed; in that case the value written equals the one already stored.
                        controller.sessionCommands = sessionCommands
                        var mergedChanged = false
                        if (!commandsUnchanged) {
                            controller.sessionPlayerCommands = commands
                            val previousMerged = controller.mergedCommands
                            // The merged set is recomputed only when the session's player commands
                            // changed. It combines them with the controller's local player
                            // commands, and the comparison with the previous merged set uses
                            // equals semantics through !=.
                            controller.mergedCommands =
                                controller.mergeCommands(commands, controller.localPlayerCommands)
                            mergedChanged = controller.mergedCommands != previousMerged
                        }
                        var buttonsChanged = false
                        var layoutChanged = false
                        // Buttons and layout depend on both the session commands and the merged
                        // commands, so a change in either one triggers a rebuild. Example: the
                        // player commands change but merging with the local commands gives the
                        // same set, so mergedChanged is false, and if the session commands are
                        // also unchanged nothing is rebuilt.
                        if (!sessionCommandsUnchanged || mergedChanged) {
                            val previousButtons = controller.buttons
                            val previousLayout = controller.layout
                            controller.buttons = ControllerImpl.resolveButtons(
                                controller.requestedButtons,
                                controller.buttonContext,
                                sessionCommands,
                                controller.mergedCommands,
                                controller.playerState,
                            )
                            controller.layout = ControllerImpl.buildLayout(
                                controller.buttons,
                                controller.buttonContext,
                                controller.playerState,
                                sessionCommands,
                                controller.mergedCommands,
                                controller.isTrusted(),
                            )
                            // The changed flags compare the rebuilt values with the ones captured
                            // before rebuilding. Only a real difference produces a notification
                            // below.
                            buttonsChanged = controller.buttons != previousButtons
                            layoutChanged = controller.layout != previousLayout
                        }
                        if (mergedChanged) {
                            // Listener event 13 goes out only when the merged command set actually
                            // changed, not when only the raw player commands did.
                            controller.listeners.send(13, ControllerEvent(controller, 0))
                        }
                        if (!sessionCommandsUnchanged) {
                            // Callbacks to the owner must run on the thread of the owner's handler
                            // looper; checkState throws an exception when it is called from any
                            // other thread.
                            Checks.checkState(Looper.myLooper() == owner.handler.looper)
                            owner.callback.onCommandsChanged()
                        }
                        if (layoutChanged) {
                            Checks.checkState(Looper.myLooper() == owner.handler.looper)
                            owner.callback!!
                        }
                        if (buttonsChanged) {
                            Checks.checkState(Looper.myLooper() == owner.handler.looper)
                            owner.callback.onButtonsChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind. Kind 0 feeds decoded cues to a subtitle extractor, 19 hands track
     * parameters to a player, 20 sets or clears a surface, 21 notifies a controller, and every
     * other kind forwards a load event to the listener passed in.
     */
    override fun accept(o1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 turns each cue group into a sample and always appends it to the
                // extractor's list. The group's end time also raises a shared running maximum.
                val extractor = callback1 as SubtitleSampleExtractor
                val latestEnd = callback2 as AtomicLong
                val cues = o1 as TimedCues
                val sample = CueSample(cues.startTimeUs, CueSerializer.serialize(cues.cues, cues.durationUs))
                extractor.samples.add(sample)
                val endTimeUs = cues.endTimeUs
                // The running maximum is updated only when the end time differs from this sentinel
                // value. While the maximum still holds the sentinel, the first real end time
                // replaces it outright.
                if (endTimeUs != -9223372036854775807L) {
                    // Example: the maximum is unset and cues end at 5000, so it becomes 5000. The
                    // next cues end at 3000, and Math.max keeps 5000.
                    latestEnd.set(
                        if (latestEnd.get() == -9223372036854775807L) endTimeUs
                        else Math.max(latestEnd.get(), endTimeUs)
                    )
                }
                val seekTimeUs = extractor.seekTimeUs
                // A sample is written out only when no seek time is set or when the sample ends at
                // or after the seek time. Example: with seekTimeUs 10000, a sample ending at 8000
                // stays in the list but is not written. A sample whose end time is the sentinel is
                // written only when no seek time is set.
                if (seekTimeUs == -9223372036854775807L || endTimeUs >= seekTimeUs) {
                    extractor.writeSample(sample)
                }
            }
            // Kind 19: when there are no overrides, the parameters reach the player unchanged.
            19 -> {
                val session = callback1 as PlayerSessionImpl
                var params = callback2 as TrackParams
                val target = o1 as PlayerWrapper
                val overrides = params.overrides
                if (!overrides.isEmpty()) {
                    // Rebind each override to the group the session currently knows under the same id.
                    val builder = params.buildUpon().clearOverrides()
                    val iterator = overrides.valuesView().iterator()
                    while (iterator.hasNext()) {
                        val override = iterator.next() as TrackOverride
                        val group = override.group
                        val knownGroup = session.sessionState.trackGroupsById.get(group.id) as TrackGroupInfo?
                        if (knownGroup != null && override.group.length == knownGroup.length) {
                            builder.addOverride(TrackOverride(knownGroup, override.trackIndices))
                            continue
                        }
                        builder.addOverride(override)
                    }
                    params = builder.build()
                }
                target.setTrackParams(params)
            }
            // Kind 20: a null surface clears both the player's surface and the session's record of
            // it. A non-null surface is wrapped once, and that same wrapper is stored in the
            // session and handed to the player.
            20 -> {
                val session = callback1 as PlayerSessionImpl
                val surface = callback2 as Surface?
                val target = o1 as PlayerWrapper
                // When the session reference is empty this throws before the player or the session
                // is touched.
                session.sessionRef.get()!!
                if (surface == null) {
                    target.setSurfaceRef(null)
                    session.currentSurface = null
                } else {
                    val surfaceRef = SurfaceRef(surface)
                    session.currentSurface = surfaceRef
                    target.setSurfaceRef(surfaceRef)
                }
            }
            // Kind 21: the controller is notified only while the session core still exists and has
            // not been released. Otherwise the call does nothing.
            21 -> {
                val session = callback1 as PlayerSessionImpl
                val controller = callback2 as ControllerEntry
                val core = session.sessionRef.get() as SessionCore?
                if (core != null && !core.isReleased()) {
                    core.notifyController(controller, false)
                }
            }
            else -> {
                // Remaining kinds: the holder supplies both the integer and the period id that go
                // with the load information to the listener.
                val holder = callback1 as Holder
                val loadInfo = callback2 as LoadInfo
                (o1 as LoadEventListener).dispatch(holder.intValue, holder.value as PeriodId, loadInfo)
            }
        }
    }

    /**
     * Ignores kind. It records the reply for the controller first and then wraps that same reply
     * in a result that is already complete, so callers chaining on it continue without waiting.
     */
    override fun apply(o1: Any?): AsyncResult {
        val core = callback1 as SessionCore
        val controller = callback2 as ControllerEntry
        val reply = o1 as SessionReply
        core.recordReply(controller, reply)
        return FutureHelper.immediate(reply)
    }

    @Throws(RemoteException::class)
    override fun run(binder: SessionBinder, seq: Int) {
        when (kind) {
            9 -> {
                val controller = callback1 as ControllerImpl
                val surface = callback2 as Surface?
                binder.setSurface(controller.stub, seq, surface)
            }
            10 -> {
                val controller = callback1 as ControllerImpl
                val details = callback2 as ItemDetails
                binder.sendItemDetails(controller.stub, seq, details.toBundle(controller.isTrusted()))
            }
            11 -> {
                val controller = callback1 as ControllerImpl
                val params = callback2 as TrackParams
                binder.sendTrackParams(controller.stub, seq, params.toBundle())
            }
            else -> {
                val controller = callback1 as ControllerImpl
                val speedPitch = callback2 as SpeedPitch
                val stub = controller.stub
                // Speed and pitch travel as two floats in a fresh Bundle under the SpeedPitch
                // keys, not as a serialized object.
                val bundle = Bundle()
                bundle.putFloat(SpeedPitch.KEY_SPEED, speedPitch.speed)
                bundle.putFloat(SpeedPitch.KEY_PITCH, speedPitch.pitch)
                binder.sendSpeedAndPitch(stub, seq, bundle)
            }
        }
    }

    /**
     * The done flag is cached on the tracker. Once it is true, later calls return at once without
     * updating the tracker or moving the interval.
     */
    override fun isDone(): Boolean {
        val tracker = callback1 as ProgressTracker
        val interval = callback2 as Interval
        if (!tracker.done) {
            tracker.update()
            // The interval's start is moved relative to the tracker's origin before the check. The
            // check then looks at the end point start plus length, so a longer interval needs the
            // target to be clear over more time.
            interval.start = Interval.advance(tracker.origin, interval.start)
            val start = interval.start
            tracker.done = !tracker.isPending(tracker.target, start + interval.length)
        }
        return tracker.done
    }

    /**
     * Always returns exactly one extractor: a subtitle extractor built by the source's parser
     * factory when that factory supports the format, otherwise an UnsupportedExtractor for the
     * same format.
     */
    override fun createExtractors(): Array<StreamExtractor> {
        val source = callback1 as ExtractorSource
        val format = callback2 as TrackFormat
        return arrayOf(
            if (source.parserFactory.supports(format)) SubtitleSampleExtractor(source.parserFactory.create(format))
            else UnsupportedExtractor(format)
        )
    }

    /**
     * Scores a decoder as 1 or 0. The decoder's MIME type must equal the format's sample MIME type
     * or the alternative MIME type that DecoderSelector derives for it, and the decoder must also
     * handle the format and meet its constraints.
     */
    override fun score(o1: Any?): Int {
        val context = callback1 as Context
        val format = callback2 as TrackFormat
        val info = o1 as DecoderInfo
        val mimeType = info.mimeType
        // Example: a decoder whose MIME type matches neither candidate scores 0 without any
        // capability check being run.
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(DecoderSelector.alternativeMimeType(format))) {
            return 0
        }
        if (info.canHandle(context, format, false) && info.meetsConstraints(format)) {
            return 1
        }
        return 0
    }

    /**
     * Both branches share one AtomicBoolean between a cancel marker and the work handed to the
     * executor. The marker is attached to the completer's future only when that future exists, and
     * it runs on the same-thread executor. Kind 4 returns a descriptive string; every other kind
     * returns Done.VALUE.
     */
    override fun attach(completer: Completer): Any? {
        when (kind) {
            4 -> {
                val executor = callback1 as Executor
                val task = callback2 as ForegroundTask
                val cancelled = AtomicBoolean(false)
                val marker = CancelMarker(cancelled, 0)
                val future = completer.future
                if (future != null) {
                    future.addListener(SameThreadExecutor.INSTANCE, marker)
                }
                // The work is queued after the marker is attached, so the marker is in place
                // before the executor can start the task.
                executor.execute(e8_2(cancelled, completer, task, 26))
                return "setForegroundAsync"
            }
            else -> {
                val executor = callback1 as Executor
                val block = callback2 as kotlin.jvm.internal.m_2
                val cancelled = AtomicBoolean(false)
                val marker = CancelMarker(cancelled, 1)
                val future = completer.future
                if (future != null) {
                    future.addListener(SameThreadExecutor.INSTANCE, marker)
                }
                executor.execute(e8_2(cancelled, completer, block as Block))
                return Done.VALUE
            }
        }
    }

    /**
     * Runs once per batch of player events. It first lets the session tracker react to each
     * flagged event, then derives timeline, DRM, error, track-format, network and playback-state
     * metrics from the same batch, and posts each resulting event through the listener's executor.
     */
    override fun onIterationEnd(o1: Any?, events: EventFlags) {
        val collector = callback1 as EventCollector
        val player = callback2 as PlayerApi
        val listener = o1 as MetricsListener
        val eventTimes = collector.eventTimes
        // Copies the snapshot for each flagged event out of the collector. Every flagged event
        // must already have a snapshot recorded, otherwise the !! assertion throws.
        val snapshots = SparseArray<EventSnapshot>(events.flags.size())
        for (index in 0 until events.flags.size()) {
            val event = events.flagAt(index)
            val snapshot = eventTimes.get(event) as EventSnapshot?
            snapshots.append(event, snapshot!!)
        }
        // An empty batch ends here, before any of the metrics below, including the network and
        // playback-state checks.
        if (events.flags.size() == 0) {
            return
        }
        var index = 0
        while (index < events.flags.size()) {
            val event = events.flagAt(index)
            val snapshot = snapshots.get(event)!!
            // Event 0: a session is kept only when it survives the timeline change and has not
            // finished at this snapshot. A removed session that is the current one ends the
            // current session, and a removed session that had started is reported finished. The
            // tracker is refreshed last.
            if (event == 0) {
                val tracker = listener.sessionTracker
                // Every change to the tracker's session map happens while holding the tracker's
                // lock, so each pass over sessions is not interleaved with other code that
                // synchronizes on the same tracker.
                synchronized(tracker) {
                    tracker.listener!!
                    val previousTimeline = tracker.timeline
                    tracker.timeline = snapshot.timeline
                    val iterator = tracker.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as TrackedSession
                        if (session.survivesTimelineChange(previousTimeline, tracker.timeline) &&
                            !session.isFinishedAt(snapshot)
                        ) {
                            continue
                        }
                        iterator.remove()
                        if (session.id == tracker.currentSessionId) {
                            tracker.endCurrentSession(session)
                        }
                        if (session.started) {
                            tracker.listener!!.onSessionFinished(snapshot, session.id)
                        }
                    }
                    tracker.refresh(snapshot)
                }
            } else if (event == 11) {
                val tracker = listener.sessionTracker
                val reason = listener.discontinuityReason
                synchronized(tracker) {
                    tracker.listener!!
                    val autoTransition = reason == 0
                    val iterator = tracker.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as TrackedSession
                        if (session.isFinishedAt(snapshot)) {
                            iterator.remove()
                            val isCurrent = session.id == tracker.currentSessionId
                            if (isCurrent) {
                                tracker.endCurrentSession(session)
                            }
                            if (session.started) {
                                if (autoTransition && isCurrent) {
                                    val marked = session.marked
                                }
                                tracker.listener!!.onSessionFinished(snapshot, session.id)
                            }
                        }
                    }
                    tracker.refresh(snapshot)
                }
            } else {
                // Every other event goes to the tracker's general handler.
                listener.sessionTracker.handleEvent(snapshot)
            }
            index++
        }

        // One timestamp serves every event built in this pass, so all of them report the same time
        // since the listener started.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The timeline update happens only while a metrics builder exists.
        if (events.flags.get(0)) {
            val snapshot = snapshots.get(0)!!
            if (listener.metricsBuilder != null) {
                listener.onTimelineUpdated(snapshot.timeline, snapshot.periodId)
            }
        }
        if (events.flags.get(2) && listener.metricsBuilder != null) {
            // DRM data of the first selected format that carries any.
            val cursor = player.getCurrentTracks().groups.listIterator(0)
            var drmData: DrmData? = null
            search@ while (cursor.hasNext()) {
                val group = cursor.next() as TrackGroupState
                for (trackIndex in 0 until group.length) {
                    if (group.selected[trackIndex]) {
                        drmData = group.group.formats[trackIndex].drmInitData
                        if (drmData != null) {
                            break@search
                        }
                    }
                }
            }
            if (drmData != null) {
                val builder = listener.metricsBuilder as PlaybackMetrics.Builder
                val deviceTag = Utils.DEVICE_TAG
                // The DRM type defaults to 1, and the first scheme that matches one of the three
                // known UUIDs decides it. Example: schemes [other, PlayReady, Widevine] give 2,
                // because PlayReady is matched before Widevine is reached.
                var drmType = 1
                for (schemeIndex in 0 until drmData.schemeCount) {
                    val uuid = drmData.schemes[schemeIndex].uuid
                    if (uuid == DrmSchemes.WIDEVINE_UUID) {
                        drmType = 3
                        break
                    } else if (uuid == DrmSchemes.PLAYREADY_UUID) {
                        drmType = 2
                        break
                    } else if (uuid == DrmSchemes.CLEARKEY_UUID) {
                        drmType = 6
                        break
                    }
                }
                MetricsCompat.setDrmType(builder, drmType)
            }
        }
        if (events.flags.get(1011)) {
            listener.flaggedEventCount++
        }

        // A pending error is mapped to a code pair once and then cleared. Error code 1001 maps
        // directly to 20. Any other error must have a non-null cause; an IOException cause is
        // sorted by its exception type, and other causes are sorted by renderer format support and
        // then by decoder, audio and crypto faults, with 22 as the fallback.
        val error = listener.pendingError
        if (error != null) {
            val errorCode = error.errorCode
            val context = listener.context
            // This flag only chooses between 10 and 11 for bad content types and parser faults.
            val timedOut = listener.lastLoadState == 4
            val codes: ErrorCodes
            if (errorCode != 1001) {
                var rendererFault = false
                var formatSupport = 0
                if (error is RendererFault) {
                    rendererFault = error.faultType == 1
                    formatSupport = error.formatSupport
                }
                val cause = error.cause!!
                if (cause is IOException) {
                    if (cause is BadResponseCodeException) {
                        codes = ErrorCodes(5, cause.responseCode)
                    } else if (cause is BadContentTypeException || cause is ParserFault) {
                        codes = ErrorCodes(if (timedOut) 10 else 11, 0)
                    } else if (cause is HttpFault || cause is NetworkFault) {
                        // When the monitor reports network type 1, any HTTP or network fault maps
                        // to 3. Otherwise the wrapped cause decides: an unknown host gives 6, a
                        // socket timeout gives 7, an HTTP fault of kind 1 gives 4, and anything
                        // else gives 8.
                        if (NetworkMonitor.get(context).getType() != 1) {
                            val innerCause = cause.cause
                            if (innerCause is UnknownHostException) {
                                codes = ErrorCodes(6, 0)
                            } else if (innerCause is SocketTimeoutException) {
                                codes = ErrorCodes(7, 0)
                            } else if (cause is HttpFault && cause.kind == 1) {
                                codes = ErrorCodes(4, 0)
                            } else {
                                codes = ErrorCodes(8, 0)
                            }
                        } else {
                            codes = ErrorCodes(3, 0)
                        }
                    } else if (errorCode == 1002) {
                        codes = ErrorCodes(21, 0)
                    } else if (cause is DrmSessionFault) {
                        // A DRM session fault must wrap a non-null cause. For a MediaDrm state
                        // exception, the diagnostic code parsed from its info is both mapped by
                        // category and kept as the sub code.
                        val drmCause = cause.cause!!
                        if (drmCause is MediaDrm.MediaDrmStateException) {
                            val diagnosticCode = Utils.parseDiagnosticCode(drmCause.diagnosticInfo)
                            val type = when (Utils.errorCategory(diagnosticCode)) {
                                6002 -> 24
                                6003 -> 28
                                6004 -> 25
                                6005 -> 26
                                else -> 27
                            }
                            codes = ErrorCodes(type, diagnosticCode)
                        } else if (drmCause is MediaDrmResetException) {
                            codes = ErrorCodes(27, 0)
                        } else if (drmCause is NotProvisionedException) {
                            codes = ErrorCodes(24, 0)
                        } else if (drmCause is DeniedByServerException) {
                            codes = ErrorCodes(29, 0)
                        } else if (drmCause is UnsupportedSchemeException) {
                            codes = ErrorCodes(23, 0)
                        } else if (drmCause is KeysExpiredException) {
                            codes = ErrorCodes(28, 0)
                        } else {
                            codes = ErrorCodes(30, 0)
                        }
                    } else if (cause is FileSourceException && cause.cause is FileNotFoundException) {
                        val errnoCause = cause.cause!!.cause
                        if (errnoCause is ErrnoException && errnoCause.errno == OsConstants.EACCES) {
                            codes = ErrorCodes(32, 0)
                        } else {
                            codes = ErrorCodes(31, 0)
                        }
                    } else {
                        codes = ErrorCodes(9, 0)
                    }
                } else if (rendererFault && (formatSupport == 0 || formatSupport == 1)) {
                    codes = ErrorCodes(35, 0)
                } else if (rendererFault && formatSupport == 3) {
                    codes = ErrorCodes(15, 0)
                } else if (rendererFault && formatSupport == 2) {
                    codes = ErrorCodes(23, 0)
                } else if (cause is DecoderInitFault) {
                    codes = ErrorCodes(13, Utils.parseDiagnosticCode(cause.diagnosticInfo))
                } else if (cause is DecoderFault) {
                    codes = ErrorCodes(14, cause.errorCode)
                } else if (cause is OutOfMemoryError) {
                    codes = ErrorCodes(14, 0)
                } else if (cause is AudioInitFault) {
                    codes = ErrorCodes(17, 0)
                } else if (cause is AudioWriteFault) {
                    codes = ErrorCodes(18, cause.errorCode)
                } else if (cause is MediaCodec.CryptoException) {
                    // Uses the same category table as the MediaDrm state branch above, with the
                    // crypto error code as the sub code.
                    val cryptoCode = cause.errorCode
                    val type = when (Utils.errorCategory(cryptoCode)) {
                        6002 -> 24
                        6003 -> 28
                        6004 -> 25
                        6005 -> 26
                        else -> 27
                    }
                    codes = ErrorCodes(type, cryptoCode)
                } else {
                    codes = ErrorCodes(22, 0)
                }
            } else {
                codes = ErrorCodes(20, 0)
            }
            // The event carries the time since the listener started, both codes and the error
            // itself. It is posted through the executor, and pendingError is cleared so the same
            // error is reported only once.
            val event = EventBuilders.newErrorEvent()
                .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                .setErrorCode(codes.code)
                .setSubErrorCode(codes.subCode)
                .setException(error)
                .build()
            listener.executor.execute(DeferredCall(listener, 29, event))
            listener.hasChanges = true
            listener.pendingError = null
        }

        // When the new tracks include at least one video, audio or text group, each of those types
        // that is missing has its stored format cleared and a null format change reported. When
        // none of the three types is present, no stored format is cleared.
        if (events.flags.get(2)) {
            val tracks = player.getCurrentTracks()
            val hasVideo = tracks.hasType(2)
            val hasAudio = tracks.hasType(1)
            val hasText = tracks.hasType(3)
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !Objects.equals(listener.videoFormat, null)) {
                    val reason = if (listener.videoFormat == null) 1 else 0
                    listener.videoFormat = null
                    listener.reportFormatChange(1, elapsedRealtime, null, reason)
                }
                if (!hasAudio && !Objects.equals(listener.audioFormat, null)) {
                    val reason = if (listener.audioFormat == null) 1 else 0
                    listener.audioFormat = null
                    listener.reportFormatChange(0, elapsedRealtime, null, reason)
                }
                if (!hasText && !Objects.equals(listener.textFormat, null)) {
                    val reason = if (listener.textFormat == null) 1 else 0
                    listener.textFormat = null
                    listener.reportFormatChange(2, elapsedRealtime, null, reason)
                }
            }
        }
        // A pending video format is applied only after isReportable accepts it and its height is
        // known, meaning not -1. With an unknown height the pending entry is kept for a later
        // pass.
        if (listener.isReportable(listener.pendingVideoFormat)) {
            val pending = listener.pendingVideoFormat!!
            val format = pending.value as TrackFormat
            if (format.height != -1) {
                val reason = pending.intValue
                if (!Objects.equals(listener.videoFormat, format)) {
                    // Example: with no previous video format and reason 0, the change is reported
                    // with reason 1. With a previous format, the reason stored in the pending
                    // holder is used unchanged.
                    val changeReason = if (listener.videoFormat == null && reason == 0) 1 else reason
                    listener.videoFormat = format
                    listener.reportFormatChange(1, elapsedRealtime, format, changeReason)
                }
                // The pending entry is cleared even when the format equals the one already stored,
                // so a repeated format is never reported twice.
                listener.pendingVideoFormat = null
            }
        }
        // Audio and text follow the same rules as video except for the height check, so they are
        // cleared as soon as isReportable accepts them.
        if (listener.isReportable(listener.pendingAudioFormat)) {
            val pending = listener.pendingAudioFormat!!
            val format = pending.value as TrackFormat
            val reason = pending.intValue
            if (!Objects.equals(listener.audioFormat, format)) {
                val changeReason = if (listener.audioFormat == null && reason == 0) 1 else reason
                listener.audioFormat = format
                listener.reportFormatChange(0, elapsedRealtime, format, changeReason)
            }
            listener.pendingAudioFormat = null
        }
        if (listener.isReportable(listener.pendingTextFormat)) {
            val pending = listener.pendingTextFormat!!
            val format = pending.value as TrackFormat
            val reason = pending.intValue
            if (!Objects.equals(listener.textFormat, format)) {
                val changeReason = if (listener.textFormat == null && reason == 0) 1 else reason
                listener.textFormat = format
                listener.reportFormatChange(2, elapsedRealtime, format, changeReason)
            }
            listener.pendingTextFormat = null
        }

        // Maps the monitor's network type to a metrics value, with any unlisted type mapping to 1.
        // An event is emitted only when the mapped value differs from the last one reported.
        val networkType = when (NetworkMonitor.get(listener.context).getType()) {
            0 -> 0
            1 -> 9
            2 -> 2
            3 -> 4
            4 -> 5
            5 -> 6
            7 -> 3
            9 -> 8
            10 -> 7
            else -> 1
        }
        if (networkType != listener.networkType) {
            listener.networkType = networkType
            val event = EventBuilders.newNetworkEvent()
                .setNetworkType(networkType)
                .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                .build()
            listener.executor.execute(DeferredCall(listener, 28, event))
        }

        // The seeking flag survives only while the player stays in state 2. The error flag is
        // cleared as soon as the player has no error, and it is set only when this batch carries
        // flag 10.
        if (player.getPlaybackState() != 2) {
            listener.seeking = false
        }
        if (player.getPlayerError() == null) {
            listener.errorReported = false
        } else if (events.flags.get(10)) {
            listener.errorReported = true
        }
        // The state is chosen in priority order: seeking, then a reported error, then player state
        // 4, 2, 3 and 1. Example: state 2 after a previous metric of 3, with playWhenReady true
        // and suppression reason 0, gives 6. The same state 2 with a previous metric of 0 gives 2.
        val playbackState = player.getPlaybackState()
        val state: Int
        if (listener.seeking) {
            state = 5
        } else if (listener.errorReported) {
            state = 13
        } else if (playbackState == 4) {
            state = 11
        } else if (playbackState == 2) {
            val previous = listener.playbackState
            if (previous != 0 && previous != 2 && previous != 12) {
                if (!player.getPlayWhenReady()) {
                    state = 7
                } else if (player.getPlaybackSuppressionReason() != 0) {
                    state = 10
                } else {
                    state = 6
                }
            } else {
                state = 2
            }
        } else if (playbackState == 3) {
            if (!player.getPlayWhenReady()) {
                state = 4
            } else if (player.getPlaybackSuppressionReason() != 0) {
                state = 9
            } else {
                state = 3
            }
        } else if (playbackState == 1 && listener.playbackState != 0) {
            state = 12
        } else {
            state = listener.playbackState
        }
        // A state event is built and posted only when the state changed, and the change also marks
        // the listener as having changes.
        if (listener.playbackState != state) {
            listener.playbackState = state
            listener.hasChanges = true
            val event = MetricsCompat.newStateEventBuilder()
                .setState(listener.playbackState)
                .setTimeSinceCreatedMillis(elapsedRealtime - listener.startTimeMs)
                .build()
            listener.executor.execute(MetricsTask(listener, 1, event))
        }

        // Flag 1028 ends the current session and then removes every tracked session, reporting
        // each started one as finished. Here a missing tracker listener is skipped instead of
        // asserted.
        if (events.flags.get(1028)) {
            val tracker = listener.sessionTracker
            val snapshot = snapshots.get(1028)!!
            synchronized(tracker) {
                val currentId = tracker.currentSessionId
                if (currentId != null) {
                    // The current session id must be present in the map, or the !! assertion
                    // throws.
                    val current = tracker.sessions.get(currentId) as TrackedSession?
                    tracker.endCurrentSession(current!!)
                }
                val iterator = tracker.sessions.values.iterator()
                while (iterator.hasNext()) {
                    val session = iterator.next() as TrackedSession
                    iterator.remove()
                    if (session.started) {
                        val trackerListener = tracker.listener
                        if (trackerListener != null) {
                            trackerListener.onSessionFinished(snapshot, session.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * If the session core has been released, the call returns an already-completed
     * ResultCode(-100) without running the wrapped task. Otherwise it runs the wrapped task and
     * chains its result through an async transform built from the session, the controller and the
     * payload. Kind 22 passes a command payload with 5, and every other kind passes a query
     * payload with 6.
     */
    override fun handle(session: SessionCore, controller: ControllerEntry, seq: Int): Any? {
        when (kind) {
            22 -> {
                val task = callback1 as SessionTask
                val payload = callback2 as CommandPayload
                return if (session.isReleased()) FutureHelper.immediate(ResultCode(-100))
                else Utils.transformAsync(
                    task.handle(session, controller, seq) as AsyncResult,
                    i9_2(session, controller, payload, 5),
                )
            }
            else -> {
                val task = callback1 as SessionTask
                val payload = callback2 as QueryPayload
                return if (session.isReleased()) FutureHelper.immediate(ResultCode(-100))
                else Utils.transformAsync(
                    task.handle(session, controller, seq) as AsyncResult,
                    i9_2(session, controller, payload, 6),
                )
            }
        }
    }

    /**
     * Kind 7 stores a pending format for the metrics listener. Kind 13 forwards a captured media
     * entry. Every other kind reads the current entry from the state holder when the call runs,
     * not when the dispatcher was created.
     */
    override fun invoke(o1: Any?) {
        when (kind) {
            7 -> {
                val snapshot = callback1 as EventSnapshot
                val loadInfo = callback2 as LoadInfo
                val listener = o1 as MetricsListener
                val periodId = snapshot.periodId
                // Loads without a period id are ignored. Otherwise the load's format must be
                // non-null, and it is paired with the tracker's session id for this timeline and
                // period.
                if (periodId != null) {
                    val format = loadInfo.format!!
                    val reason = loadInfo.selectionReason
                    val tracker = listener.sessionTracker
                    val timeline = snapshot.timeline
                    val sessionId = tracker.getSessionId(timeline, periodId)
                    val pending = Holder(reason, 3, format, sessionId)
                    // Track types 0 and 2 both fill the video slot, 1 fills the audio slot and 3
                    // the text slot. Any other type is dropped. A newer load replaces a pending
                    // format that has not yet been reported.
                    when (loadInfo.trackType) {
                        0, 2 -> listener.pendingVideoFormat = pending
                        1 -> listener.pendingAudioFormat = pending
                        3 -> listener.pendingTextFormat = pending
                    }
                }
            }
            13 -> {
                val entry = callback1 as MediaEntry
                val reason = callback2 as Int
                (o1 as PlayerListener).onMediaItemTransition(entry, reason)
            }
            else -> {
                val holder = callback1 as PlayerStateHolder
                val reason = callback2 as Int
                (o1 as PlayerListener).onMediaItemTransition(
                    (holder.currentState as SessionPlayerState).getCurrentEntry(),
                    reason,
                )
            }
        }
    }

    /**
     * Ignores kind and forwards the string together with the captured runtime provider and error
     * collector to ExpressionsRuntimeProvider.a, returning whatever that call returns.
     */
    override fun j(s: String): Any? {
        return ExpressionsRuntimeProvider.a(
            callback1 as ExpressionsRuntimeProvider,
            callback2 as ErrorCollector,
            s,
        )
    }

    /**
     * Only a successful task launches the prompt with its result. Failed or cancelled tasks are
     * ignored without any callback.
     */
    override fun onComplete(task: Task<Any?>) {
        val launcher = callback1 as PromptLauncher
        val activity = callback2 as Activity
        if (task.isSuccessful) {
            launcher.launch(activity, task.result as TaskResult)
        }
    }

    /**
     * Ignores kind and passes both captured values to Ye.a when the wait ends.
     */
    override fun onWaitFinished() {
        Ye.a(callback1 as Ye, callback2 as M9)
    }
}
