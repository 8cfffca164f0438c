/*
 * Bundles thirteen small coroutine bodies into one class, where the integer l picks the body and m
 * and n hold the values it works on. invoke builds a fresh instance through create, which copies l
 * and the captures and, for variants 0, 3, 7, 11 and 12, stores the incoming argument in m. invoke
 * then runs invokeSuspend once with a unit result. The bodies cover attaching a lifecycle
 * observer, filling in missing track artwork, downloading and saving a podcast feed, checking
 * whether queued media items are available offline, comparing load states, caching a bitmap,
 * replacing a serial job and running a blocking call that cancellation can interrupt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import app.action.AccountQueryLambda
import app.action.BlockingCall
import app.action.OfflineEpisodeCheck
import app.action.OfflineTrackCheck
import android.content.Context
import android.graphics.Bitmap
import android.util.AtomicFile
import app.ui.home.RequestBuilder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cd.Continuation
import d5.MediaItem
import dev.magicapps.music_vk.prototype.PrototypePlaybackService
import ed.SuspendLambdaBase2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReference
import app.playlist.QueryLambda
import app.music.ui.Account
import app.music.session.AnalyticsTracker
import app.music.ui.DialogHost
import app.music.ui.ListScreen
import app.music.ui.PlayerActions
import app.music.ui.PlaylistRepository
import app.music.ui.PodcastOfflineStore
import app.music.ui.PodcastPreferences
import app.music.ui.PodcastShow
import app.music.ui.StreamTrack
import app.music.ui.TrackDetailResolver
import app.music.ui.feedFileName
import app.music.ui.isLocalItem
import app.music.ui.parseFeed
import app.music.ui.query
import app.music.ui.revision
import md.TwoArgAction
import o4.LoadState
import o4.LoadStateIdle
import o4.LoadStateLoading
import app.autoplay.ui.BitmapCache
import app.autoplay.ui.StateReader
import t0.SerialJobHolder
import t0.SerialJobLambda
import yd.BlockingThreadState
import yd.BuildersKt
import yd.CoroutineScope
import yd.Job

class s_2 : SuspendLambdaBase2, TwoArgAction {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; any value above 11 falls to the last
     * branch of each.
     */
    @JvmField
    val l: Int

    /**
     * Every variant reads this capture, and its type depends on l, so a mismatched value fails its
     * cast at run time with ClassCastException.
     */
    @JvmField
    val n: Any?

    @JvmField
    var m: Any? = null

    /**
     * Used by variants whose first capture arrives later through create's value argument; until
     * then m stays null.
     */
    constructor(n: Any?, completion: Continuation<*>?, l: Int) : super(2, completion as Continuation<Any?>?) {
        this.l = l
        this.n = n
    }

    /**
     * Used by variants that capture both values up front, so create can rebuild them without
     * reading its argument.
     */
    constructor(m: Any?, n: Any?, completion: Continuation<*>?, l: Int) : super(2, completion as Continuation<Any?>?) {
        this.l = l
        this.m = m
        this.n = n
    }

    /**
     * Returns a new instance instead of reusing this one, so each run works on its own copy of the
     * captures; variants 1, 2, 4, 5, 6, 8, 9 and 10 ignore the value argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        when (l) {
            0 -> {
                val lambda = s_2(n as LifecycleCoroutineScopeImpl, completion, 0)
                lambda.m = value
                return lambda
            }
            1 -> return s_2(m as List<*>, n as TrackDetailResolver, completion, 1)
            2 -> return s_2(m as String, n as PodcastPreferences, completion, 2)
            3 -> {
                val lambda = s_2(n as DialogHost, completion, 3)
                lambda.m = value
                return lambda
            }
            4 -> return s_2(m as PlaylistRepository, n as MutableState<*>, completion, 4)
            5 -> return s_2(m as DialogHost, n as String, completion, 5)
            6 -> return s_2(m as PrototypePlaybackService, n as List<*>, completion, 6)
            7 -> {
                val lambda = s_2(n as LoadState, completion, 7)
                lambda.m = value
                return lambda
            }
            8 -> return s_2(m as Bitmap, n as String, completion, 8)
            9 -> return s_2(m as String, n as MutableState<*>, completion, 9)
            10 -> return s_2(m as MutableState<*>, n as MutableState<*>, completion, 10)
            11 -> {
                val lambda = s_2(n as SerialJobHolder, completion, 11)
                lambda.m = value
                return lambda
            }
            else -> {
                val lambda = s_2(n as BlockingCall, completion, 12)
                lambda.m = value
                return lambda
            }
        }
    }

    /**
     * Variants 0, 9 and 10 discard the body's result and return Unit; variant 7 expects a
     * LoadState as first argument, and every other variant casts it to CoroutineScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (l) {
            0, 9, 10 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as s_2).invokeSuspend(Result.success(Unit))
                return Unit
            }
            7 -> return (create(p1 as LoadState, p2 as Continuation<Any?>) as s_2).invokeSuspend(Result.success(Unit))
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as s_2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (l) {
            0 -> {
                val scope = m as CoroutineScope
                val owner = n as LifecycleCoroutineScopeImpl
                val lifecycle = owner.lifecycle
                // Lifecycle states are ordered, so this holds for INITIALIZED and every later
                // state; only DESTROYED is below it, and in that case the scope's context is
                // cancelled and no observer is added.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(owner)
                } else {
                    BuildersKt.cancel(scope.coroutineContext, null)
                }
                return Unit
            }
            1 -> {
                val tracks = m as List<StreamTrack>
                val resolver = n as TrackDetailResolver
                // Builds a new list in the same order; tracks that already have artwork keep their
                // instance, and the others become copies.
                return tracks.map { track ->
                    val detail = track.artwork
                    if (detail == null || detail.isBlank()) {
                        var resolved: String? = null
                        try {
                            // If the lookup throws IOException, resolved stays null, so the copy
                            // carries null artwork rather than the blank string it had before.
                            resolved = resolver.getArtworkUri(track)
                        } catch (e: IOException) {
                            // a failed lookup leaves the field empty
                        }
                        track.copy(artwork = resolved)
                    } else {
                        track
                    }
                }
            }
            2 -> {
                val prefs = n as PodcastPreferences
                val feedDir = prefs.feedDir
                val url = m as String
                // Only URLs in allowedFeedUrls may be fetched; any other url throws
                // IllegalArgumentException before a request is made.
                require(PodcastPreferences.allowedFeedUrls.contains(url))
                val client = PodcastPreferences.client
                val builder = RequestBuilder(6)
                builder.url(url)
                // execute runs the request synchronously on the calling thread, and use closes the
                // response whether the block below returns or throws.
                val response = client.newCall(builder.build()).execute()
                val text = response.use {
                    // A non-success status, or a final request that is not HTTPS (for example
                    // after a redirect), throws IllegalStateException.
                    check(response.isSuccessful && response.request.url.isHttps)
                    val body = response.body ?: throw IllegalStateException("Empty feed")
                    // A declared length above the cap fails early, but an unknown length reported
                    // as -1 passes, so the read loop checks the cap again.
                    require(body.contentLength() <= 4194304L)
                    val bytes = body.source().inputStream().use { stream ->
                        val out = ByteArrayOutputStream()
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = stream.read(buffer)
                            if (read < 0) {
                                break
                            }
                            // Checked before each write, so the buffer never grows past 4194304
                            // bytes; for example, with 4190000 bytes held, an 8192-byte read gives
                            // 4198192 and fails.
                            require(out.size() + read <= 4194304)
                            out.write(buffer, 0, read)
                        }
                        out.toByteArray()
                    }
                    require(bytes.size <= 4194304)
                    String(bytes, Charsets.UTF_8)
                }
                val show: PodcastShow = ListScreen.parseFeed(url, text)
                // A feed that parses to no episodes is rejected before anything is written, so the
                // stored copy stays as it was.
                require(show.episodes.isNotEmpty())
                feedDir.mkdirs()
                // The stored file is replaced only by finishWrite; on any write error, failWrite
                // discards the partial data and the exception is rethrown to the caller.
                val file = AtomicFile(File(feedDir, ListScreen.feedFileName(url)))
                val out: FileOutputStream = file.startWrite()
                try {
                    out.write(text.toByteArray(Charsets.UTF_8))
                    file.finishWrite(out)
                } catch (e: Exception) {
                    file.failWrite(out)
                    throw e
                }
                // The refresh time is recorded only after the file is saved; apply writes the
                // preference asynchronously.
                prefs.preferences.edit()
                    .putLong("refreshed_" + ListScreen.feedFileName(url), System.currentTimeMillis())
                    .apply()
                return show
            }
            3 -> {
                val host = n as DialogHost
                // Any exception from the query, including a failed cast, gives null, and so does
                // an empty result.
                return runCatching {
                    (host.query(QueryLambda(25)) as List<String?>).firstOrNull()
                }.getOrNull()
            }
            4 -> {
                val repository = m as PlaylistRepository
                val state: State<*> = n as MutableState<*>
                PlayerActions.revision
                // The state must hold a non-null String; a null value throws NullPointerException
                // on the next line.
                val value = state.value as String?
                return repository.getPlaylist(value!!)
            }
            5 -> {
                val host = m as DialogHost
                val account = n as String
                return host.query(AccountQueryLambda(host, 26, account)) as List<*>
            }
            6 -> {
                val context: Context = m as PrototypePlaybackService
                val host = DialogHost(context)
                // The account id comes first from the tracker, then from the saved preference, and
                // then from the first result of the host query. A blank value at any step falls
                // through to the next, and if every step fails, the id ends up as an empty string.
                val current: Account? = AnalyticsTracker(context).currentAccount()
                var account: String? = current?.id
                if (account != null && account.isBlank()) {
                    account = null
                }
                if (account == null) {
                    account = context.applicationContext
                        .getSharedPreferences("vk_offline_account_v1", 0)
                        .getString("account", "") ?: ""
                }
                if (account.isBlank()) {
                    account = (host.query(QueryLambda(25)) as List<String?>).firstOrNull() ?: ""
                }
                val store = PodcastOfflineStore(context)
                val items = n as List<MediaItem>
                // all returns true for an empty list and stops at the first item that fails every
                // check. For each item, the local check runs first, then the account-based track
                // check, then the episode store, and each later check runs only if the earlier
                // ones gave false.
                return items.all { item ->
                    val mediaId = item.mediaId
                    val uri = item.localConfiguration?.uri?.toString() ?: ""
                    ListScreen.isLocalItem(mediaId, uri) ||
                        host.query(OfflineTrackCheck(mediaId, account, host, uri, 7)) as Boolean ||
                        store.query(OfflineEpisodeCheck(mediaId, store, uri, 7)) as Boolean
                }
            }
            7 -> {
                val previous = m as LoadState
                val current = n as LoadState
                // True only when the new state is neither LoadStateIdle nor LoadStateLoading and
                // is the same instance as the previous one; an equal but separate object gives
                // false.
                return current !is LoadStateIdle && current !is LoadStateLoading && previous === current
            }
            // The key is the string's hashCode, so different strings with equal hashes pass the
            // same key.
            8 -> return BitmapCache.put(m as Bitmap, (n as String).hashCode())
            9 -> return Unit
            10 -> {
                // Sets n to true only when the reader reports m as true; otherwise n is left
                // unchanged, so this branch never sets it to false.
                if (StateReader.isTrue(m as MutableState<*>)) {
                    (n as MutableState<Any?>).value = true
                }
                return Unit
            }
            11 -> {
                val scope = m as CoroutineScope
                val holder = n as SerialJobHolder
                // Takes the current job out of the slot before launching and hands it, with the
                // holder, to the new job's body.
                val previous = holder.currentJob.getAndSet(null) as Job?
                val slot: AtomicReference<Any?> = holder.currentJob
                val job = BuildersKt.launch(scope, null, null, SerialJobLambda(previous, holder, null, 1), 3)
                // Returns true once the new job is stored in the empty slot, and false if the slot
                // already holds another job.
                while (!slot.compareAndSet(null, job)) {
                    if (slot.get() != null) {
                        return false
                    }
                }
                return true
            }
            else -> {
                val context = (m as CoroutineScope).coroutineContext
                val block = n as BlockingCall
                try {
                    val threadState = BlockingThreadState()
                    threadState.cancelHandle =
                        BuildersKt.invokeOnCompletion(BuildersKt.jobOf(context), true, threadState)
                    val updater: AtomicIntegerFieldUpdater<BlockingThreadState> = BlockingThreadState.STATE
                    // wait until the thread state is either working or already being interrupted
                    while (true) {
                        val state = updater.get(threadState)
                        // State 0 goes on to run the block, and so do 2 and 3; any other value
                        // throws.
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                BlockingThreadState.invalidState(state)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return block.invoke()
                        } finally {
                            // clearInterrupt runs whether the block returns or throws, before the
                            // result leaves this method.
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt raised while the block runs surfaces as a
                    // CancellationException, with the InterruptedException kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
        }
    }
}
