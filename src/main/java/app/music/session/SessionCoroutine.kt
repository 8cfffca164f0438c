/*
 * Packs several unrelated suspending jobs into one function object, picked by an integer kind that
 * each constructor fixes and that invoke switches on. Constructors store their arguments in shared
 * untyped slots, and invoke casts them back per kind, so a slot's meaning depends on kind and each
 * cast must match the constructor that filled it. Kind 0 runs a block under a priority-checked
 * lock, kind 1 turns snapshot state reads into a flow, kinds 4 to 6 do account and playlist work
 * and write Compose state, and the last branch emits the animator duration scale each time a
 * content observer signals. What invoke receives as input also depends on kind: a CoroutineScope
 * for kind 0, a FlowCollector for kind 1 and the last branch.
 */
package app.music.session

import app.music.session.a0_2
import app.music.session.c0_2
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.webkit.CookieManager
import android.widget.Toast
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import dev.magicapps.music_vk.R
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import music.AccountStore
import music.CreatedPlaylist
import music.MusicApi
import music.MusicScreens
import music.PlaylistChanges
import music.updatePlaylist
import l9.c
import l9.i
import o7.j
import x8.a

/**
 * Suspending block whose work is chosen by [kind]; each constructor captures the values of one kind.
 */
class SessionCoroutine : suspend (Any?) -> Any? {
    /**
     * Selects the branch in invoke; the dedicated constructors set 7, 2, 3, 4, 1 and 0, and only
     * the general constructor takes kind as a parameter, which is how kinds 5 and 6 are reached.
     */
    val kind: Int
    /**
     * The slots below carry different values per kind; read the matching constructor before
     * changing a cast in invoke.
     */
    var receiver: Any? = null
    var source: Any? = null
    var owner: Any? = null
    var holder: Any? = null
    /**
     * The only val among the slots, so every constructor assigns it exactly once; it holds a
     * block, a listener, a Context or a state, depending on kind.
     */
    val context: Any?
    var target: Any? = null
    var extra: Any? = null

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        channel: ReceiveChannel<*>,
        context: Context
    ) {
        kind = 7
        receiver = resolver
        source = uri
        owner = observer
        holder = channel
        this.context = context
    }

    constructor(
        engine: d9.f_2,
        resultRef: Ref.ObjectRef<*>,
        registryRef: Ref.ObjectRef<*>,
        request: l9.g_2,
        data: Any?,
        optionsRef: Ref.ObjectRef<*>,
        listener: x8.f_2
    ) {
        kind = 2
        target = engine
        receiver = resultRef
        source = registryRef
        owner = request
        extra = data
        holder = optionsRef
        context = listener
    }

    constructor(
        engine: d9.f_2,
        request: l9.g_2,
        data: Any?,
        options: l9.n_2,
        listener: x8.f_2,
        cacheKey: g9.a_2?,
        chain: d9.i_2?
    ) {
        kind = 3
        target = engine
        receiver = request
        extra = data
        source = options
        owner = listener
        holder = cacheKey
        context = chain
    }

    /**
     * General form used for kinds 5 and 6; holder and context are typed as MutableState because
     * those branches write playlist, list and loading state through them.
     */
    constructor(
        extra: Any?,
        receiver: Any?,
        source: Any?,
        owner: Any?,
        holder: MutableState<Any?>,
        context: MutableState<Any?>,
        kind: Int
    ) {
        this.kind = kind
        this.extra = extra
        this.receiver = receiver
        this.source = source
        this.owner = owner
        this.holder = holder
        this.context = context
    }

    constructor(block: () -> Any?) {
        kind = 1
        context = block
    }

    constructor(
        player: o7.y_2?,
        appContext: Context,
        accountStore: AccountStore,
        loggedIn: MutableState<Any?>,
        account: MutableState<Any?>,
        error: MutableState<Any?>,
        loggingOut: MutableState<Any?>
    ) {
        kind = 4
        target = player
        extra = appContext
        receiver = accountStore
        source = loggedIn
        owner = account
        holder = error
        context = loggingOut
    }

    /**
     * Kind 0 keeps the priority in holder, the mutex object in owner and the block to run in
     * context.
     */
    constructor(priority: MutatePriority, mutatorMutex: c0_2, block: suspend () -> Any?) {
        kind = 0
        holder = priority
        owner = mutatorMutex
        context = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val mutatorMutex = owner as c0_2
                // The calling scope's Job is captured so that a later caller can cancel this run
                // through it; the non-null assertion throws if the scope has no Job.
                val mutation = a0_2(holder as MutatePriority, (input as CoroutineScope).coroutineContext[Job]!!)
                val currentMutation = mutatorMutex.a
                // Take the slot, cancelling a running mutation whose priority is not higher
                while (true) {
                    val oldMutation = currentMutation.get() as a0_2?
                    if (oldMutation != null && mutation.a.compareTo(oldMutation.a) < 0) {
                        // Thrown as CancellationException so the caller's coroutine ends as
                        // cancelled rather than failed.
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // A failed compareAndSet means another caller swapped the slot in between, so
                    // the loop re-reads it and repeats the priority check against the new
                    // occupant.
                    if (currentMutation.compareAndSet(oldMutation, mutation)) {
                        if (oldMutation != null) {
                            // Cancels the displaced job; that job's finally later attempts to
                            // clear the slot, but its compareAndSet fails because the slot now
                            // holds this mutation.
                            oldMutation.b.cancel(null)
                        }
                        break
                    }
                }
                // The slot decides who may run, while lock b serialises the blocks, so a new
                // caller waits here until a cancelled predecessor has left its block.
                return mutatorMutex.b.withLock {
                    try {
                        (context as suspend () -> Any?)()
                    } finally {
                        // Clears the slot only if it still holds this mutation, leaving any newer
                        // one in place.
                        currentMutation.compareAndSet(mutation, null)
                    }
                }
            }
            1 -> {
                val collector = input as FlowCollector<Any?>
                val block = context as () -> Any?
                val readSet = MutableScatterSet<Any>()
                val readObserver: (Any) -> Unit = { readSet.add(it) }
                // Unbounded, so trySend from the apply observer never drops a change set.
                val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
                // Registered before the first run so that changes applied while the block first
                // executes still reach the loop.
                val applyObserverHandle = Snapshot.registerApplyObserver { changed, _ ->
                    appliedChanges.trySend(changed)
                }
                try {
                    // A read-only snapshot isolates the block from concurrent writes and reports
                    // each state object it reads into readSet.
                    var lastValue = Snapshot.takeSnapshot(readObserver).run {
                        try {
                            enter(block)
                        } finally {
                            dispose()
                        }
                    }
                    collector.emit(lastValue)
                    while (true) {
                        // Re-run the block only when a state it read has changed
                        var found = false
                        // Suspends until at least one apply arrives, then the inner loop drains
                        // further queued sets without suspending, so a burst of three applies
                        // causes at most one re-run.
                        var changedObjects = appliedChanges.receive()
                        while (true) {
                            found = found || readSet.any { changedObjects.contains(it) }
                            changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
                        }
                        if (found) {
                            // Cleared so the re-run records only states read this time; if the
                            // block stops reading state B, later changes to B no longer trigger
                            // it.
                            readSet.clear()
                            val newValue = Snapshot.takeSnapshot(readObserver).run {
                                try {
                                    enter(block)
                                } finally {
                                    dispose()
                                }
                            }
                            // Equal results are skipped, so a change that leaves the computed
                            // value as before emits nothing.
                            if (newValue != lastValue) {
                                collector.emit(newValue)
                                lastValue = newValue
                            }
                        }
                    }
                } finally {
                    // Runs on cancellation or when emit throws, the only exits from the endless
                    // loop, and removes the global apply observer.
                    applyObserverHandle.dispose()
                }
            }
            // Each Ref's element is read when the block runs, so the values passed are whatever
            // the refs hold at that moment, not when the block was built.
            2 -> return d9.f_2.a(
                target as d9.f_2,
                (receiver as Ref.ObjectRef<*>).element as c9.i_2,
                (source as Ref.ObjectRef<*>).element as x8.d_2,
                owner as l9.g_2,
                extra,
                (holder as Ref.ObjectRef<*>).element as l9.n_2,
                context as x8.f_2
            )
            3 -> {
                val engine = target as d9.f_2
                val result = d9.f_2.b(
                    engine,
                    receiver as l9.g_2,
                    extra,
                    source as l9.n_2,
                    owner as x8.f_2
                )
                val callbacks = engine.b
                // Under the lock of engine.b: when b.get() yields a loader and no context is
                // stored yet, that context is saved and b is registered for component callbacks
                // once; when b.get() is null, b.a() is called instead.
                synchronized(callbacks) {
                    val imageLoader = callbacks.b.get() as x8.q_2?
                    if (imageLoader != null) {
                        if (callbacks.c == null) {
                            val appContext = imageLoader.a.a
                            callbacks.c = appContext
                            appContext.registerComponentCallbacks(callbacks)
                        }
                    } else {
                        callbacks.a()
                    }
                }
                val cacheService = engine.d
                val cacheKey = holder as g9.a_2?
                val request = receiver as l9.g_2
                var cached = false
                // Storing in the memory cache needs a key plus two flags, one on the request and
                // one on the result.
                if (cacheKey != null && request.i.c && result.a.a()) {
                    val memoryCache = (cacheService.c as x8.q_2).a.c.value as g9.c_2?
                    if (memoryCache != null) {
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.b
                        val diskCacheKey = result.d
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = result.a
                        val immutableExtras = t8.f_2.H(extras)
                        synchronized(memoryCache.c) {
                            val size = image.size
                            // check throws IllegalStateException for a negative size before
                            // anything is stored, leaving cached false.
                            check(size >= 0L) { "Image size must be non-negative: $size" }
                            memoryCache.a.b(cacheKey, image, immutableExtras, size)
                            cached = true
                        }
                    }
                }
                // The key goes into the result only when the image was actually stored; the final
                // flag is false when no chain was given.
                val chain = context as d9.i_2?
                return l9.p_2(
                    result.a,
                    request,
                    result.c,
                    if (cached) cacheKey else null,
                    result.d,
                    result.b,
                    chain != null && chain.a
                )
            }
            4 -> {
                val player = target as o7.y_2?
                val errorState = holder as MutableState<Any?>
                val loggingOutState = context as MutableState<Any?>
                try {
                    val accountStore = receiver as AccountStore
                    // Logout runs on the IO dispatcher; cookies are cleared only after it returns,
                    // so a failing logout skips the cookie and state reset.
                    withContext(Dispatchers.IO) { accountStore.logout() }
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                    // The player is optional; with none, only the stored account and cookies are
                    // cleared.
                    if (player != null) {
                        player.stop()
                    }

                    if (player != null) {
                        player.j()
                    }

                    (source as MutableState<Any?>).value = false
                    (owner as MutableState<Any?>).value = null
                    errorState.value = null
                } catch (e: CancellationException) {
                    // Rethrown so a cancelled coroutine is not reported as a logout error.
                    throw e
                } catch (e: Exception) {
                    errorState.value = (extra as Context).getString(R.string.p_logout_error)
                } finally {
                    // Runs on success, failure and cancellation, so the logging-out flag never
                    // stays set.
                    MusicScreens.setLoggingOut(loggingOutState, false)
                }

                return Unit
            }
            5 -> {
                val playlistId = source as String
                val api = receiver as MusicApi
                try {
                    val changes = owner as PlaylistChanges
                    // The update finishes before the refetch, so the state receives the playlist
                    // with the changes applied.
                    withContext(Dispatchers.IO) { api.updatePlaylist(playlistId, changes) }
                    val playlistState = holder as MutableState<Any?>
                    val playlist = withContext(Dispatchers.IO) { api.getPlaylist(playlistId) }
                    playlistState.value = playlist
                    // The context slot holds the list state that reloadPlaylists refreshes.
                    MusicScreens.reloadPlaylists(api, context as MutableState<Any?>)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Duration 0 is Toast.LENGTH_SHORT; a failure in update, fetch or reload ends
                    // here, and state written before the failure stays.
                    Toast.makeText(extra as Context, R.string.p_playlist_update_failed, 0).show()
                }

                return Unit
            }
            6 -> {
                val api = source as MusicApi
                val showLoadingState = context as MutableState<Any?>
                try {
                    val title = owner as String
                    val result: CreatedPlaylist = withContext(Dispatchers.IO) { api.createPlaylist(title) }
                    // The callback in extra gets the new id only after reloadPlaylists returns.
                    MusicScreens.reloadPlaylists(api, holder as MutableState<Any?>)
                    (extra as (Any?) -> Any?).invoke(result.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Toast.makeText(receiver as Context, R.string.p_playlist_create_failed, 0)
                        .show()
                } finally {
                    // Resets the loading flag on success, failure and cancellation alike.
                    showLoadingState.value = false
                }

                return Unit
            }
            else -> {
                val collector = input as FlowCollector<Float>
                val contentObserver = owner as ContentObserver
                val resolver = receiver as ContentResolver
                // notifyForDescendants is false, so only changes to this exact URI signal the
                // observer.
                resolver.registerContentObserver(
                    source as Uri,
                    false,
                    contentObserver
                )
                try {
                    // Each signal from the observer re-reads the current animation scale
                    for (signal in holder as ReceiveChannel<*>) {
                        // Falls back to 1F when the setting is absent.
                        val scale = Settings.Global.getFloat(
                            (context as Context).contentResolver,
                            "animator_duration_scale",
                            1F
                        )
                        collector.emit(scale)
                    }
                } finally {
                    // Unregisters on channel close, cancellation or a failing emit, so the
                    // observer never outlives the collection.
                    resolver.unregisterContentObserver(contentObserver)
                }
                return Unit
            }
        }
    }
}
