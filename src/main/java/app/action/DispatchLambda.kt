/*
 * Routes one call to one of thirty behaviours chosen by an integer code, so a single function type
 * can serve as many different callbacks. Each instance holds two captured values, owner and extra;
 * invoke casts them, and the call argument p1, to the types its branch expects. Most branches run
 * inline. The font, download and drawing branches call private helpers that read owner and extra
 * the same way. A branch returns either Unit or the value built by its last call, for example a
 * list of rows, a font result or the value of d0.t1_2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import app.music.ui.ItemContentLambda
import app.music.ui.ListScreen
import app.music.ui.OfflineEntry
import app.music.ui.OfflineStorage
import app.music.ui.PlayerEventListener
import app.music.ui.PodcastPreferences
import app.music.ui.formatSpeed
import app.music.ui.ListItemAccessor
import app.music.ui.ListItemAccessor as ListItemLambda
import app.music.ui.TrackCountItem
import d5.a
import o7.E
import o7.a
import o7.o0
import c1.h
import p7.a
import t.g
import t.m
import f3.a
import f3.b
import f3.d
import f3.e
import f3.f
import f3.c
import p7.b
import p7.c
import q2.b
import t.a
import w1.h
import n3.a
import n3.s0
import r7.B
import r7.C
import w.d
import w1.a
import x1.a
import x1.b
import x1.c
import z1.d
import z1.i0
import z1.j0
import app.music.ui.PodcastEpisode
import app.music.ui.PodcastOfflineStore
import app.music.ui.RowItemsState
import app.music.ui.StateAction
import dev.magicapps.music_vk.prototype.PrototypePlaybackService
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import app.music.ui.OnboardingScreens
import app.music.ui.OnboardingScreens.loadDownloads
import app.music.ui.ListScreen.saveDownload

/**
 * The kind is fixed when the instance is built and decides which branch every later invoke runs.
 * owner and extra must already have the types that branch casts to, or the first call fails with a
 * ClassCastException.
 */
class DispatchLambda(
    val owner: Any?,
    val kind: Int,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Dispatch on kind alone, so the same p1 can mean a drag delta, a database, a placement scope
     * or a draw scope depending on the branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val target = owner as a0.c_2
                val request = extra as a0.j_2
                target.a.j(request)
                Unit
            }
            1 -> {
                val state = owner as a1.q_2
                val node = extra as a0.i1_2
                // The velocity is a Long with two Float bit patterns packed into it, one in each
                // 32-bit half.
                val velocity = w1.a_2.h(1.0f, (p1 as a0.b0_2).a)
                val orientation = node.K
                // Picks the velocity component along the node's orientation: the low 32 bits when
                // it is Vertical, the high 32 bits otherwise.
                val value = Float.fromBits(
                    (if (orientation == a0.l2_2.Vertical) velocity and 0xffffffffL else velocity shr 32).toInt()
                )
                val pagerState = state.a
                val target = pagerState.m
                val consumed = pagerState.e(value)
                val inner = target.a
                // The value returned by pagerState.e is written to inner.i, and inner.j is then
                // set back to zero.
                inner.i.i(consumed)
                inner.j.i(0.0f)
                Unit
            }
            2 -> {
                val scope = owner as a0.n3_2
                val logic = extra as a0.p3_2
                val delta = p1 as a0.b0_2
                // When delta.b is true the sign flips, so the packed delta passes through scaled
                // by -1.
                val sign = if (delta.b) -1.0f else 1.0f
                val packed = delta.a
                // The only difference between the two orientations is the last argument, 1 for
                // Horizontal and 2 otherwise, passed to w1.a_2.a.
                scope.a(
                    1,
                    w1.a_2.h(
                        sign,
                        if (logic.d == a0.l2_2.Horizontal) w1.a_2.a(packed, 0.0f, 1) else w1.a_2.a(packed, 0.0f, 2),
                    ),
                )
                Unit
            }
            3 -> {
                val state = owner as a0.c4_2
                val onDelta = extra as (Any?) -> Any?
                val pending = state.e
                // The stored amount is cleared before the callback runs. If the callback reads
                // state.e again, it finds zero and the same amount is not handed over twice.
                state.e = 0.0f
                onDelta(pending)
                Unit
            }
            4 -> {
                val state = owner as c1.b0_2
                val callback = extra as t.e0_2?
                state.A(p1)
                // The state is updated first, and the optional callback then gets the same
                // argument; a null callback is skipped.
                callback?.a(p1)
                Unit
            }
            5 -> {
                val recomposer = owner as c1.f2_2
                val cause = extra as Throwable?
                val error = p1 as Throwable?
                synchronized(recomposer.c) {
                    // The new error is attached to cause only when both are present and it is not
                    // a CancellationException. A cancellation is never added as a suppressed
                    // exception.
                    if (cause != null && error != null) {
                        val suppressed = if (error is CancellationException) null else error
                        if (suppressed != null) {
                            cause.addSuppressed(suppressed)
                        }
                    }
                    // Both the cause and the ShutDown value are written under the lock on
                    // recomposer.c, so code holding that lock sees them together.
                    recomposer.e = cause
                    val stateFlow = recomposer.u
                    stateFlow.j(null, c1.c2_2.ShutDown)
                }
                Unit
            }
            6 -> {
                val node = owner as d0.v0_2
                val placeable = extra as o2.c1_2
                val scope = p1 as o2.b1_2
                // node.r chooses between PlacementCalls.k and PlacementCalls.i. Both get the same
                // coordinates, node.p and node.q passed through scope.s0.
                if (node.r) {
                    o2.PlacementCalls.k(scope, placeable, scope.s0(node.p), scope.s0(node.q))
                } else {
                    o2.PlacementCalls.i(scope, placeable, scope.s0(node.p), scope.s0(node.q))
                }
                Unit
            }
            7 -> {
                val node = owner as d0.x0
                val placeable = extra as o2.c1_2
                val scope = p1 as o2.b1_2
                // The offset comes back packed in one Long: x in the high 32 bits and y in the low
                // 32 bits.
                val offset = (node.p.invoke(scope) as n3.j_2).a
                if (node.q) {
                    // node.q chooses PlacementCalls.m or PlacementCalls.s. The s call gets two
                    // extra arguments, null and 12.
                    o2.PlacementCalls.m(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    o2.PlacementCalls.s(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            8 -> {
                val node = owner as d0.z0_2
                val placeable = extra as o2.c1_2
                val scope = p1 as o2.b1_2
                if (node.t) {
                    o2.PlacementCalls.k(scope, placeable, scope.s0(node.p), scope.s0(node.q))
                } else {
                    o2.PlacementCalls.i(scope, placeable, scope.s0(node.p), scope.s0(node.q))
                }
                Unit
            }
            9 -> {
                val helper = owner as d0.u1_2
                val view = extra as View
                helper.a(view)
                // helper.a(view) has already run on the view before d0.t1_2 is built; that value
                // is what this branch returns.
                d0.t1_2(helper, 0, view)
            }
            // The argument is handed to resolveFont as its completion callback.
            10 -> resolveFont(p1 as (Any?) -> Any?)
            11 -> {
                val cache = owner as t8.e_2
                val request = extra as f3.a0_2
                val result = p1 as f3.d0_2
                synchronized(cache.b as g5.q0_2) {
                    // Under the lock on cache.b, a result for which d() holds is stored against
                    // the request, and any other result goes through c on the same map.
                    if (result.d()) {
                        (cache.c as p7.x_2).b(request, result)
                    } else {
                        (cache.c as p7.x_2).c(request)
                    }
                }
                Unit
            }
            12 -> {
                val node = owner as g0.d_2
                val holder = extra as g0.e_2
                // Each reference is used once and then cleared. A second invoke finds both null
                // and calls nothing.
                node.p?.b()
                node.p = null
                holder.c?.O(Unit)
                holder.c = null
                Unit
            }
            13 -> {
                val registry = owner as g0.x0
                val key = extra
                registry.d.i(key)
                d0.t1_2(registry, 1, key)
            }
            14 -> {
                val parent = owner as n1.f_2
                val entry = extra as n1.d_2
                // This branch just builds a g0.x0 from the parent, the map argument and the entry,
                // and returns it.
                g0.x0(parent, p1 as Map<*, *>, entry)
            }
            15 -> {
                val field = owner as k0.s0_2
                val brush = extra as x1.q_2
                val scope = p1 as q2.i0_2
                // scope.b() always runs first. The brush layer is added on top only when field.s
                // or field.t holds true.
                scope.b()
                if (field.s.value as Boolean || field.t.value as Boolean) {
                    z1.d_2.i0(scope, brush, 0L, 0L, 0.0f, null, 0, 126)
                }
                Unit
            }
            16 -> {
                val state = owner as c1.e1_2<Any?>
                val target = extra as b0.j_2
                d0.t1_2(state, 2, target)
            }
            17 -> {
                val composer = owner as c1.m1_2
                val context = extra as Context
                val episode = p1 as PodcastEpisode
                // The subtitle is built for the episode's track and returned in lower case.
                ListScreen.subtitleFor(composer, context, episode.track).lowercase()
            }
            18 -> {
                // Queues the episode for offline download unless it is complete or already has a running transfer.
                val episode = owner as PodcastEpisode
                val store = extra as PodcastOfflineStore
                val db = p1 as SQLiteDatabase
                val mediaId = episode.track.id
                val title = episode.track.title
                // The media id must be "podcast:" followed by exactly 64 lowercase hex digits.
                // Anything else throws an IllegalArgumentException before any storage is touched.
                require(Regex("podcast:[a-f0-9]{64}").matches(mediaId))
                val id = mediaId.removePrefix("podcast:")
                val url = episode.track.url
                // The URL is checked against the track id, and the title and artist lengths are
                // then capped at 1024 characters. A blank title is refused.
                require(OnboardingScreens.isValidMediaUrl(episode.track.id, url))
                require(!title.isBlank() && title.length <= 1024 && episode.track.artist.length <= 1024)
                val dir = store.podcastDir
                val client = store.storage
                // The directory is created when it is missing. If it is still not a directory
                // afterwards, the call fails with an IOException.
                if (!dir.isDirectory && !dir.mkdirs()) {
                    throw IOException("Storage unavailable")
                }
                // Stored rows are matched by key, which is the media id without its "podcast:"
                // prefix.
                val existing = db.loadDownloads().firstOrNull { it.key == id }
                // Nothing happens when the row is COMPLETE, or when it is active with a transfer
                // id of zero or more. A missing row, an inactive row, or an active row whose
                // transfer id is negative goes on to be queued.
                if (existing?.state != "COMPLETE" &&
                    (existing == null || !existing.isActive || existing.systemId < 0L)
                ) {
                    var entry: OfflineEntry? = null
                    // A QUEUED row is reused as it is. A row in any other state, for example
                    // FAILED, is deleted and replaced by a fresh QUEUED entry.
                    if (existing != null && existing.state != "QUEUED") {
                        store.deleteDownload(db, existing)
                    } else {
                        entry = existing
                    }
                    if (entry == null) {
                        entry = OfflineEntry(id, "podcast", episode.track.id, episode.track.title, episode.track.artist, "QUEUED")
                    }
                    // The row is saved before the transfer is looked up or started. Even when the
                    // partial-file check then throws, a QUEUED row is left in the database.
                    db.saveDownload(entry)
                    val partialFile = ListScreen.audioFileFor(dir, id, true)
                    val transferId = client.findDownload(partialFile)
                    // A partial file with no transfer behind it is never overwritten: the call
                    // throws instead of starting a new download into it.
                    if (transferId == null && partialFile.exists()) {
                        throw IOException("Conflicting partial file")
                    }
                    // A transfer that is already running for the partial file is adopted. A new
                    // one is started only when none is found, and its id is saved on the row.
                    db.saveDownload(
                        entry.copy(systemId = transferId ?: client.start(url, partialFile)),
                    )
                }
                Unit
            }
            19 -> {
                val store = owner as PodcastOfflineStore
                val mediaId = extra as String
                val db = p1 as SQLiteDatabase
                // The stored row is matched on the id without its prefix, and that row alone is
                // removed through the store.
                val entry = db.loadDownloads().firstOrNull {
                    require(Regex("podcast:[a-f0-9]{64}").matches(mediaId))
                    it.key == mediaId.removePrefix("podcast:")
                }
                if (entry != null) {
                    store.deleteDownload(db, entry)
                }
                Unit
            }
            20 -> {
                val state = owner as RowItemsState
                val onSelect = extra as (Any?) -> Any?
                val scope = p1 as f0.g_2
                // The item count, the key factory, the content type and the row content are all
                // built from the same list snapshot, so they stay consistent with each other.
                val items = state.items()
                val keyFactory = k0.c1_2(18)
                val count = items.size
                val key = c1.y0_2(keyFactory, 10, items)
                val contentType = ListItemLambda(items, 5)
                val content = ItemContentLambda(items, onSelect, 1)
                scope.b(count, key, contentType, k1.f_2(802480018, true, content))
                Unit
            }
            21 -> {
                val label = owner as String
                val speed = extra as c1.l1_2
                val semantics = p1 as y2.x_2
                // The accessibility text is the label, then a space, then the current speed
                // formatted by formatSpeed.
                y2.v_2.b(semantics, label + " " + speed.h().formatSpeed())
                Unit
            }
            22 -> {
                val onSelect = owner as (Any?) -> Any?
                val speed = extra as c1.l1_2
                val scope = p1 as f0.g_2
                // These five choices cover the same 0.75 to 2.0 range that the settings branch
                // enforces when it stores the speed.
                val speeds = arrayListOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f)
                val count = speeds.size
                val contentType = ListItemAccessor(speeds, 6)
                val content = TrackCountItem(speeds, onSelect, false, 2, speed)
                scope.b(count, null, contentType, k1.f_2(802480018, true, content))
                Unit
            }
            23 -> {
                val settings = owner as PodcastPreferences
                val controller = extra as o7.y_2?
                val speed = p1 as Float
                // The stored value is clamped, so 2.5 is saved as 2.0 and 0.5 as 0.75.
                settings.prefs.edit().putFloat("speed", speed.coerceIn(0.75f, 2.0f)).apply()
                if (controller != null) {
                    val item = controller.o0()
                    if (item != null) {
                        val mediaId = item.a
                        // Only podcast items follow the stored speed.
                        if (mediaId != null && mediaId.startsWith("podcast:")) {
                            controller.a(speed)
                        }
                    }
                }
                Unit
            }
            24 -> {
                val controller = owner as o7.y_2?
                val context = extra as Context
                val listener = PlayerEventListener(controller, context)
                // A null controller still produces a listener, but it is never attached to
                // anything.
                controller?.E(listener)
                d0.t1_2(controller, 6, listener)
            }
            25 -> {
                // Connects a controller to the playback service and releases it on dispose.
                val context = owner as Context
                val state = extra as c1.e1_2<Any?>
                val scope = p1 as c1.n0_2
                // The session token names the app's playback service, built from this context.
                val token = o7.k4_2(context, ComponentName(context, PrototypePlaybackService::class.java))
                val hints = Bundle.EMPTY
                // The controller is built through the public builder (the same holder, looper and, for a legacy
                // session, bitmap loader as the inlined build); the state gets it once connected, a refused
                // connection leaves it null.
                val future = androidx.media3.session.MediaController.Builder(context, token).setConnectionHints(hints).buildAsync()
                // runCatching turns a failed or refused connection into null, so the listener
                // never throws on the main thread.
                val onReady = Runnable { state.value = runCatching { future.get() }.getOrNull() }
                future.addListener(onReady, androidx.core.content.ContextCompat.getMainExecutor(context))
                d0.t1_2(future, 7, state)
            }
            // The database is passed on to processDownloads; the list of rows it returns is this
            // branch's result.
            26 -> processDownloads(p1 as SQLiteDatabase)
            27 -> {
                val lifecycle = owner as androidx.lifecycle.r_2
                val state = extra as c1.e1_2<Any?>
                // The observer wraps the state and is added to the lifecycle. The pair is then
                // handed to d0.t1_2 with code 8.
                val observer = androidx.lifecycle.m_2(2, state)
                lifecycle.addObserver(observer)
                d0.t1_2(lifecycle, 8, observer)
            }
            // The argument is the draw scope that drawWaveform paints into.
            28 -> drawWaveform(p1 as z1.d_2)
            else -> {
                // Registers a back callback while the state is true.
                val view = owner as View
                val visible = extra as c1.e1_2<Any?>
                var callback: j.x_2? = null
                // A callback is registered only when the state is true and the view can find a
                // dispatcher. Otherwise d0.t1_2 receives a null callback.
                if (visible.value as Boolean) {
                    val action = StateAction(visible, 26)
                    val dispatcher = view.findOnBackInvokedDispatcher()
                    if (dispatcher != null) {
                        callback = j.x_2(2, action)
                        j.w_2.n(dispatcher, callback)
                    }
                }
                d0.t1_2(view, callback)
            }
        }
    }

    /**
     * Resolves a font request in two stages. First it tries to pick a font from the family listed
     * on the request and load it through a cache. If the family is not an f3.l_2, it falls back to
     * the platform typefaces and builds one from the family kind, weight and style.
     */
    private fun resolveFont(onAsyncComplete: (Any?) -> Any?): Any? {
        val resolver = owner as f3.j_2
        val request = extra as f3.a0_2
        val asyncAdapter = resolver.d
        val loader = resolver.a
        val fallback = resolver.f
        val family = request.a
        var result: Any?
        if (family !is f3.l_2) {
            result = null
        } else {
            val fonts = family.d
            val weight = request.b
            val style = request.c
            // The first pass keeps only fonts whose weight and style both equal the request's.
            var matching = ArrayList<Any?>(fonts.size)
            for (i in 0 until fonts.size) {
                val font = fonts[i]
                if ((font as f3.x_2).b == weight && font.c == style) {
                    matching.add(font)
                }
            }
            if (matching.isEmpty()) {
                // No exact match: narrow the candidates to the closest available weight.
                val sameStyle = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as f3.x_2).c == style) {
                        sameStyle.add(font)
                    }
                }
                // Fonts in the requested style are preferred. When none exists, every font in the
                // family is a candidate.
                val candidates: List<*> = if (sameStyle.isNotEmpty()) sameStyle else fonts
                // The request weight is compared with the constant f3.s_2.c. A result below zero
                // selects the branch that prefers lighter weights.
                val order = weight.a(f3.s_2.c)
                val target = weight.b
                if (order < 0) {
                    var below: f3.s_2? = null
                    var above: f3.s_2? = null
                    for (i in 0 until candidates.size) {
                        val candidate = (candidates[i] as f3.x_2).b
                        val value = candidate.b
                        // A weight below the target replaces below only if it is heavier than the
                        // current one. A weight above the target replaces above only if it is
                        // lighter. An exact match sets both and stops the scan.
                        if (value < target) {
                            if (below == null || value > below.b) {
                                below = candidate
                            }
                        } else {
                            // Reaching this test means the value is not below the target, so
                            // passing it means the weights are equal.
                            if (value <= target) {
                                below = candidate
                                above = below
                                break
                            }
                            if (above == null || value < above.b) {
                                above = candidate
                            }
                        }
                    }
                    // Below is preferred. For example, with candidates 300, 500 and 700 and a
                    // target of 400, below becomes 300 and above becomes 500, so every 300-weight
                    // font is kept.
                    if (below == null) {
                        below = above
                    }
                    matching = ArrayList(candidates.size)
                    for (i in 0 until candidates.size) {
                        val font = candidates[i]
                        if ((font as f3.x_2).b == below) {
                            matching.add(font)
                        }
                    }
                } else {
                    val normal = f3.s_2.d
                    // A request heavier than f3.s_2.d reverses the preference. With candidates
                    // 300, 500 and 700 and a target of 600, above becomes 700 and wins over
                    // below's 500.
                    if (weight.a(normal) > 0) {
                        var below: f3.s_2? = null
                        var above: f3.s_2? = null
                        for (i in 0 until candidates.size) {
                            val candidate = (candidates[i] as f3.x_2).b
                            val value = candidate.b
                            if (value < target) {
                                if (below == null || value > below.b) {
                                    below = candidate
                                }
                            } else {
                                if (value <= target) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || value < above.b) {
                                    above = candidate
                                }
                            }
                        }
                        // Above wins whenever it was found; below is used only when no candidate
                        // lies above the target.
                        if (above != null) {
                            below = above
                        }
                        matching = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if ((font as f3.x_2).b == below) {
                                matching.add(font)
                            }
                        }
                    } else {
                        // In the remaining case the first scan looks only at candidates no heavier
                        // than f3.s_2.d, again preferring the nearest weight above the target.
                        var below: f3.s_2? = null
                        var above: f3.s_2? = null
                        for (i in 0 until candidates.size) {
                            val candidate = (candidates[i] as f3.x_2).b
                            if (candidate.b <= normal.b) {
                                val value = candidate.b
                                if (value < target) {
                                    if (below == null || value > below.b) {
                                        below = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.b) {
                                        above = candidate
                                    }
                                }
                            }
                        }
                        if (above != null) {
                            below = above
                        }
                        matching = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if ((font as f3.x_2).b == below) {
                                matching.add(font)
                            }
                        }
                        // If that restricted scan kept nothing, a second scan looks only at
                        // candidates at least as heavy as f3.s_2.d, with the same preference for
                        // the nearest weight above.
                        if (matching.isEmpty()) {
                            val lowest = f3.s_2.d
                            var lower: f3.s_2? = null
                            var upper: f3.s_2? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as f3.x_2).b
                                if (lowest == null || candidate.b >= lowest.b) {
                                    val value = candidate.b
                                    if (value < target) {
                                        if (lower == null || value > lower.b) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lower = candidate
                                            upper = lower
                                            break
                                        }
                                        if (upper == null || value < upper.b) {
                                            upper = candidate
                                        }
                                    }
                                }
                            }
                            if (upper != null) {
                                lower = upper
                            }
                            matching = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as f3.x_2).b == lower) {
                                    matching.add(font)
                                }
                            }
                        }
                    }
                }
            }
            val cache = asyncAdapter.a
            val resolved: Pair<List<*>?, Any?>
            if (matching.size > 0) {
                val font = matching[0] as f3.x_2
                var loaded: Any? = null
                var cached = false
                // Lookups and stores both hold the lock on cache.d. The lookup tries cache.b first
                // and then cache.c. A stored entry holding null still counts as a hit.
                synchronized(cache.d as g5.q0_2) {
                    val key = f3.e_2(font)
                    var entry = (cache.b as p7.x_2).a(key) as f3.d_2?
                    if (entry == null) {
                        entry = (cache.c as t.d0_2).g(key) as f3.d_2?
                    }
                    if (entry != null) {
                        loaded = entry.a
                        cached = true
                    }
                }
                // Loading happens outside the lock. A loader exception is not rethrown; it is
                // replaced by the fallback typeface for the request.
                if (!cached) {
                    loaded = try {
                        loader.b(font)
                    } catch (e: Exception) {
                        fallback.invoke(request)
                    }
                    val key = f3.e_2(font)
                    synchronized(cache.d as g5.q0_2) {
                        // A null load is remembered as an empty entry in cache.c, and a real
                        // typeface goes into cache.b. Either way, later requests for the same font
                        // skip the loader.
                        if (loaded == null) {
                            (cache.c as t.d0_2).m(key, f3.d_2(null))
                        } else {
                            (cache.b as p7.x_2).b(key, f3.d_2(loaded))
                        }
                    }
                }
                // A null from a cache hit or from the load falls back again, so a typeface is
                // always handed to gf.g_2.H along with the requested weight and style.
                val typeface = loaded ?: fallback.invoke(request)
                val synthesized = gf.g_2.H(request.d, typeface, font, request.b, request.c)
                resolved = Pair(null, synthesized)
            } else {
                resolved = Pair(null, fallback.invoke(request))
            }
            // The pair built above always has a null first element here, so the result is a
            // finished f3.c0_2 wrapping the typeface.
            val pending = resolved.first
            val value = resolved.second
            if (pending == null) {
                result = f3.c0_2(value!!, true)
            } else {
                val asyncState = f3.c_2(pending, value, request, asyncAdapter.a, onAsyncComplete, loader)
                yd.b0_2.x(asyncAdapter.b, null, yd.a0_2.UNDISPATCHED, a0.i2_2(asyncState, null, 3), 1)
                result = f3.b0_2(asyncState)
            }
        }
        if (result == null) {
            // Falls back to the platform typefaces.
            val platformLoader = resolver.e.c as x9.i_2
            val platformFamily = request.a
            val style = request.c
            val weight = request.b
            val platformResult: f3.c0_2?
            if (platformFamily != null && platformFamily !is f3.f_2) {
                if (platformFamily !is f3.u_2) {
                    platformResult = null
                } else {
                    var typeface: Typeface?
                    when (platformLoader.b) {
                        27 -> typeface = x9.i_2.j("sans-serif", weight, style)
                        else -> {
                            // Weights are grouped by hundreds. For example, 350 falls in bucket 3,
                            // which selects "sans-serif-light", and 550 falls in bucket 5, which
                            // selects "sans-serif-medium".
                            val bucket = weight.b / 100
                            val name = when {
                                bucket in 0 until 2 -> "sans-serif-thin"
                                bucket in 2 until 4 -> "sans-serif-light"
                                bucket == 4 -> "sans-serif"
                                bucket == 5 -> "sans-serif-medium"
                                bucket in 6 until 8 -> "sans-serif"
                                bucket in 8 until 11 -> "sans-serif-black"
                                else -> "sans-serif"
                            }
                            typeface = null
                            if (name.isNotEmpty()) {
                                typeface = x9.i_2.k(name, weight, style)
                                // A named typeface that equals the default typeface, or the
                                // null-name typeface, for this weight and style is thrown away.
                                // The code then retries with plain "sans-serif".
                                if (typeface == Typeface.create(Typeface.DEFAULT, ea.a_2.D(style, weight)) ||
                                    typeface == x9.i_2.k(null, weight, style)
                                ) {
                                    typeface = null
                                }
                            }
                            if (typeface == null) {
                                typeface = x9.i_2.k("sans-serif", weight, style)
                            }
                        }
                    }
                    platformResult = f3.c0_2(typeface, true)
                }
            } else {
                val typeface = when (platformLoader.b) {
                    27 -> x9.i_2.j(null, weight, style)
                    else -> x9.i_2.k(null, weight, style)
                }
                platformResult = f3.c0_2(typeface, true)
            }
            // Only the unsupported family kind reaches this point with a null result.
            if (platformResult == null) {
                throw IllegalStateException("Could not load font")
            }
            result = platformResult
        }
        return result
    }

    // Reconciles the stored downloads of one account with the transfer client and the files on disk.
    private fun processDownloads(db: SQLiteDatabase): List<OfflineEntry> {
        // Rows from other accounts are ignored. Rows in the DELETING state are removed and left
        // out of the returned list, and every other matching row is returned, possibly updated.
        val storage = owner as OfflineStorage
        val account = extra as String
        val rows = ArrayList<OfflineEntry>()
        // Filtering by account happens on one load of all stored downloads. Rows are then
        // processed one at a time in that order.
        val matching = db.loadDownloads().filter { it.account == account }
        for (downloadEntry in matching) {
            val itemId = downloadEntry.key

            // A row waiting for deletion is handled here and never goes through the transfer or
            // file checks.
            if (downloadEntry.state == "DELETING") {
                storage.deleteDownload(db, downloadEntry)
                continue
            }

            val client = storage.client
            val chunkedFile = ListScreen.audioFileFor(storage.rootDir, itemId, true)
            val audioFile = ListScreen.audioFileFor(storage.rootDir, itemId, false)

            var row: OfflineEntry
            if (downloadEntry.isActive) {
                // A negative transfer id means no transfer has been recorded. The client is asked
                // whether one is running for the partial file, and if none is found the row fails
                // with problem SOURCE.
                row = if (downloadEntry.systemId < 0L) {
                    val transferId = client.findDownload(chunkedFile)
                    if (transferId != null) {
                        downloadEntry.copy(systemId = transferId)
                    } else {
                        // After this copy the row is checked again for activity, so the progress
                        // query below runs only for rows that still count as active.
                        downloadEntry.copy(state = "FAILED", problem = "SOURCE")
                    }
                } else {
                    downloadEntry
                }

                if (row.isActive) {
                    // A transfer the client no longer reports becomes FAILED with problem NETWORK.
                    // Otherwise the row takes the state, byte counts and problem from the
                    // progress.
                    val progress = client.queryProgress(row.systemId)
                    row = if (progress == null) {
                        row.copy(state = "FAILED", problem = "NETWORK")
                    } else {
                        row.copy(
                            state = progress.state,
                            bytes = progress.bytes,
                            total = progress.total,
                            problem = progress.problem,
                        )
                    }

                    // The size cap is 512 × 1024 × 1024 = 536,870,912 bytes, checked against both
                    // the bytes received and the reported total. Going over it cancels the
                    // transfer, deletes the partial file and marks the row FAILED with problem
                    // SIZE.
                    if (row.bytes > 512L * 1024L * 1024L || row.total > 512L * 1024L * 1024L) {
                        client.cancel(chunkedFile)
                        OfflineStorage.deleteFileOrThrow(chunkedFile)
                        row = row.copy(state = "FAILED", problem = "SIZE")
                    }
                }

                val expectedBytes = row.total
                // VERIFYING rows are checked against the files on disk within this same pass,
                // without waiting for another round.
                if (row.state == "VERIFYING") {
                    // The final file is preferred if it already exists, so a rename that happened
                    // in an earlier pass is not attempted again.
                    val chunkFile = if (audioFile.isFile) audioFile else chunkedFile
                    if (chunkFile.isFile &&
                        (expectedBytes <= 0L || chunkFile.length() == expectedBytes) &&
                        ListScreen.isAudioFile(chunkFile)
                    ) {
                        // Only a partial file needs renaming. A failed rename throws, and the rest
                        // of this pass stops, including rows not yet processed.
                        if (chunkFile == chunkedFile && !chunkedFile.renameTo(audioFile)) {
                            throw IOException("Cannot finalize audio")
                        }
                        row = row.copy(
                            state = "COMPLETE",
                            bytes = audioFile.length(),
                            total = audioFile.length(),
                            problem = "",
                        )
                    } else {
                        row = row.copy(state = "FAILED", problem = "FORMAT")
                    }
                }
            } else {
                row = downloadEntry
            }

            // Every COMPLETE row, whether it became complete now or was stored that way, must have
            // a final file whose length equals the recorded bytes. The byte count must also be
            // positive, or the row becomes FAILED with problem MISSING.
            if (row.state == "COMPLETE") {
                if (audioFile.isFile) {
                    val length = audioFile.length()
                    val bytes = row.bytes
                    if (length != bytes || bytes <= 0L) {
                        row = row.copy(state = "FAILED", problem = "MISSING")
                    }
                } else {
                    row = row.copy(state = "FAILED", problem = "MISSING")
                }
            }

            // Rows are compared by value, so an unchanged row is not written back.
            if (row != downloadEntry) db.saveDownload(row)
            // The file URI is added after saving, so it appears only in the returned row and not
            // in the database.
            if (row.state == "COMPLETE") {
                row = row.copy(uri = Uri.fromFile(audioFile).toString())
            }
            rows.add(row)
        }

        return rows
    }

    // Four drifting radial glows in the colors given, covered by a translucent black gradient.
    private fun drawWaveform(scope: z1.d_2): Any {
        val phase = owner as w.c_2<*, *>
        val colors = extra as ArrayList<*>
        // Each anchor packs an x fraction into the high 32 bits and a y fraction into the low 32
        // bits, both as parts of the canvas size.
        val anchors = listOf(
            w1.a_2((0.2f.toRawBits().toLong() shl 32) or (0.25f.toRawBits().toLong() and 0xffffffffL)),
            w1.a_2((0.8f.toRawBits().toLong() shl 32) or (0.2f.toRawBits().toLong() and 0xffffffffL)),
            w1.a_2((0.75f.toRawBits().toLong() shl 32) or (0.8f.toRawBits().toLong() and 0xffffffffL)),
            w1.a_2((0.25f.toRawBits().toLong() shl 32) or (0.75f.toRawBits().toLong() and 0xffffffffL)),
        )
        // One speed per glow; the negative speeds make those glows circle the opposite way as time
        // grows.
        val speeds = listOf(1.0f, -0.7f, 0.85f, -1.15f)
        // The time comes from phase.d(), so each redraw with a new value moves every glow.
        val time = (phase.d() as Number).toFloat()
        colors.forEachIndexed { index, item ->
            val color = (item as x1.u_2).a
            val anchor = anchors[index].a
            val anchorX = Float.fromBits((anchor shr 32).toInt())
            val drift = speeds[index] * time
            val position = index.toFloat()
            // Each glow moves up to 0.16 of the canvas around its anchor. For example, index 0 at
            // time 0 gives an x fraction of cos(0) × 0.16 + 0.2 = 0.36 and a y fraction of sin(0)
            // × 0.16 + 0.25 = 0.25.
            val offsetX = cos(1.7f * position + drift) * 0.16f + anchorX
            val x = Float.fromBits((scope.d() shr 32).toInt()) * offsetX
            val anchorY = Float.fromBits((anchor and 0xffffffffL).toInt())
            val offsetY = sin(position * 2.3f + speeds[index] * time * 0.9f) * 0.16f + anchorY
            val y = Float.fromBits((scope.d() and 0xffffffffL).toInt()) * offsetY
            // The centre is packed back into one Long the same way, x high and y low. On a 1000 ×
            // 500 canvas the index 0 example lands at (360, 125).
            val center = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            val size = scope.d()
            // The sign bit is masked off both halves before the larger is taken. On a 1000 × 500
            // canvas the radius is 0.62 × 1000 = 620.
            val radius = 0.62f * max(
                Float.fromBits((size shr 32 and 0x7fffffffL).toInt()),
                Float.fromBits((size and 0x7fffffffL).toInt()),
            )
            // The two stops take the glow's colour through x1.u_2.c with 0.85f at the centre and
            // 0.0f at the edge.
            val stops = listOf(x1.u_2(x1.u_2.c(0.85f, color)), x1.u_2(x1.u_2.c(0.0f, color)))
            scope.j0(r7.b_2.B(stops, center, radius, 8), radius, center, z1.g_2.a)
        }
        // The final layer uses x1.u_2.b for the covering gradient, with stops built from 0.1f and
        // 0.38f, and is drawn after all the glows so it lies on top.
        val black = x1.u_2.b
        val shade = listOf(x1.u_2(x1.u_2.c(0.1f, black)), x1.u_2(x1.u_2.c(0.38f, black)))
        z1.d_2.i0(scope, r7.b_2.C(shade, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 0, 126)
        return Unit
    }
}
