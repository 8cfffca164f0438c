/*
 * Acts as one function object for thirty unrelated one-argument callbacks: kinds 0 to 28 each have
 * a branch, and every other kind falls to the last one. Each branch casts payload and arg to the
 * types it needs, so a mismatched pairing fails with a cast exception at call time. Results differ
 * by branch: Unit for side effects, a Boolean for predicates, a Float for the scroll handlers and
 * a list for branch 22, which reconciles stored podcast downloads with download progress and the
 * files on disk. The two secondary constructors fix or reorder kind and payload before delegating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.action

import f3.a
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.net.Uri
import app.music.ui.ListScreen
import app.music.ui.OfflineEntry
import app.music.ui.PodcastOfflineStore
import app.gesture.TabItemData as BottomTab
import app.music.ui.ListScreen.saveDownload
import app.music.ui.OnboardingScreens.loadDownloads
import k2.a
import t.a
import f0.b
import f0.c
import f0.d
import f0.f
import f0.g
import f0.h
import f0.k
import f0.v
import w1.a
import n1.b
import he.g
import y2.a
import c1.b
import c1.f
import c1.h
import c1.i
import ie.a
import ke.a
import ne.b
import z1.m0
import z1.d
import g3.a
import g3.b
import g3.c
import java.io.IOException

/**
 * Runs one of several small callbacks, selected by [kind], on the captured [payload].
 */
class MultiLambda(@JvmField val kind: Int, @JvmField val payload: Any?) : md.c_2 {

    /**
     * owner is dropped and kind is fixed at 16, so the Float threshold becomes the payload that
     * branch 16 compares against.
     */
    constructor(owner: ic.f_2?, threshold: Float?) : this(16, threshold)

    /**
     * The argument order is the reverse of the primary constructor's, and extra is discarded.
     */
    constructor(payload: Any?, kind: Int, extra: Any?) : this(kind, payload)

    override fun invoke(arg: Any?): Any? =
        when (kind) {
        // The Float passed on is the low 32 bits of the Long from k2.v_2.g read as float bits; for
        // example, low bits 0x3F800000 give 1.0f. change.a() runs only after onDrag returns.
        0 -> { val onDrag = payload as c1.v_2
            val change = arg as k2.w_2
            onDrag.invoke(change, Float.fromBits((k2.v_2.g(change, false) and 0xffffffffL).toInt()))
            change.a()
            Unit
        }
        // The position returned by manager.c is wrapped back into a w1.a_2, so the caller gets the
        // same offset type it passed in.
        1 -> { val manager = payload as a0.p3_2
            val offset = arg as w1.a_2
            val position = manager.c(manager.k_2, offset.a, manager.j)
            w1.a_2(position)
        }
        // The exception itself is ignored; any call, with null or with an IOException, sets
        // cache.m to true, and any other argument type fails the cast.
        2 -> { val cache = payload as b9.e_2
            arg as IOException?
            cache.m = true
            Unit
        }
        3 -> { val target = payload as c1.b0_2
            target.z(arg)
            Unit
        }
        // Everything happens while holding recomposer.c. With a job in d, ShuttingDown goes to
        // u.j, the job gets the exception, r is cleared and a0.b_2 is registered on the job; with
        // no job, the exception is kept in e and ShutDown goes to u.j.
        4 -> { val recomposer = payload as c1.f2_2
            val cause = arg as Throwable?
            val exception = yd.b0_2.a("Recomposer effect job completed", cause)
            synchronized(recomposer.c) {
                val job = recomposer.d
                if (job != null) {
                    val state = recomposer.u
                    val shuttingDown = c1.c2_2.ShuttingDown
                    state.j(null, shuttingDown)
                    job.b(exception)
                    recomposer.r = null
                    job.f(a0.b_2(recomposer, 5, cause))
                } else {
                    recomposer.e = exception
                    val state = recomposer.u
                    val shutDown = c1.c2_2.ShutDown
                    state.j(null, shutDown)
                }
            }
            Unit
        }
        // Only arguments of type o1.u_2 get b(4) before being added; all arguments are added to
        // set.
        5 -> { val set = payload as t.e0_2
            if (arg is o1.u_2) {
                arg.b(4)
            }
            set.a(arg)
            Unit
        }
        // arg must be an Int but its value is unused; payload is returned unchanged.
        6 -> {
            arg as Int
            payload
        }
        // The delta is negated before use and the result is negated back, so the return has the
        // sign of arg. A negative delta proceeds only if state.d() is true and a positive one only
        // if state.b() is true; zero always proceeds. When blocked, consumed stays 0 and -0.0f is
        // returned.
        7 -> { val state = payload as f0.t_2
            var delta = -(arg as Float)
            var consumed = 0.0f
            if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.b())) {
                // Pending scroll in h above 0.5 at entry is reported to c0.b_2.c, and the new
                // delta is still added on top.
                if (!(Math.abs(state.h) <= 0.5f)) {
                    c0.b_2.c("entered drag with non-zero pending scroll")
                }
                state.d = true
                state.h += delta
                // Amounts up to 0.5 just accumulate in h without touching layout. For example, h 0
                // and arg -3.4 give delta 3.4, h 3.4 and round 3.
                if (Math.abs(state.h) > 0.5f) {
                    val pending = state.h
                    val round = Math.round(pending)
                    var layoutInfo: f0.o_2? = null
                    // The shift is accepted only if the current layout can shift and, when a
                    // previous layout in c exists, that one can shift too; otherwise layoutInfo
                    // stays null and the remeasure path below runs.
                    val shifted = (state.f.value as f0.o_2).a(round, !state.b)
                    if (shifted != null) {
                        val previous = state.c
                        if (previous != null) {
                            val previousShifted = previous.a(round, true)
                            if (previousShifted != null) {
                                state.c = previousShifted
                                layoutInfo = shifted
                            }
                        } else {
                            layoutInfo = shifted
                        }
                    }
                    if (layoutInfo != null) {
                        state.f(layoutInfo, state.b, true)
                        state.v.value = Unit
                        state.h(pending - state.h, layoutInfo)
                    } else {
                        val remeasurement = state.k
                        if (remeasurement != null) {
                            remeasurement.k()
                        }
                        state.h(pending - state.h, state.g())
                    }
                }
                // Pending scroll left over after the update counts as not consumed. For example,
                // delta 3.4 with 1.0 still pending gives delta 2.4, clears h and returns -2.4.
                if (!(Math.abs(state.h) <= 0.5f)) {
                    delta -= state.h
                    state.h = 0.0f
                }
                consumed = delta
            }
            -consumed
        }
        // The request is rebuilt with its first field set to null, so requests differing only in
        // that field resolve the same way.
        8 -> { val resolver = payload as f3.j_2
            val request = arg as f3.a0_2
            val weight = request.b
            val style = request.c
            val synthesis = request.d
            val cacheKey = request.e
            resolver.a(f3.a0_2(null, weight, style, synthesis, cacheKey)).value
        }
        // Branches 9 and 10 only type-check arg and pass the constants 2 and 4 respectively to
        // e.b_2.
        9 -> { val state = payload as g0.c0_2
            arg as c1.n0_2?
            e.b_2(2, state)
        }
        10 -> { val state = payload as g0.k0_2
            arg as c1.n0_2?
            e.b_2(4, state)
        }
        // A null registry yields true, so a missing registry accepts every argument.
        11 -> { val registry = payload as n1.f_2?
            registry?.b(arg) ?: true
        }
        // A node that is not a g0.h1_2 fails the cast. The list in collected.b is created on the
        // first visit and appended to afterwards, and the returned SkipSubtreeAndContinueTraversal
        // stops descent below each matched node.
        12 -> { val collected = payload as kotlin.jvm.internal.w_2<Any?>
            val node = arg as q2.a2_2?
            val prefetchState = (node as g0.h1_2).p
            @Suppress("UNCHECKED_CAST")
            var list = collected.b as MutableList<g0.p0_2>?
            if (list != null) {
                list.add(prefetchState)
            } else {
                list = mutableListOf(prefetchState)
            }
            collected.b = list
            q2.z1_2.SkipSubtreeAndContinueTraversal
        }
        // The line is prefixed " > " only when command is the same instance as current, otherwise
        // three spaces. Text commands report only the text length, and an unrecognised type falls
        // back to its class name or "{anonymous EditCommand}".
        13 -> { val current = payload as g3.g_2?
            val command = arg as g3.g_2
            i2.a_2.l(if (current === command) " > " else "   ").append(
                when (command) {
                    is g3.a_2 -> { val builder = StringBuilder("CommitTextCommand(text.length="); builder.append(command.a.c.length); builder.append(", newCursorPosition="); builder.append(command.b); builder.append(')'); builder.toString() }
                    is g3.r_2 -> {
                        val builder = StringBuilder("SetComposingTextCommand(text.length="); builder.append(command.a.c.length); builder.append(", newCursorPosition="); builder.append(command.b); builder.append(')'); builder.toString() }
                    is g3.q_2 -> { command.toString() }
                    is g3.e_2 -> { command.toString() }
                    is g3.f_2 -> { command.toString() }
                    is g3.s_2 -> { command.toString() }
                    is g3.h_2 -> "FinishComposingTextCommand()"
                    is g3.d_2 -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ".plus(kotlin.jvm.internal.x_2.a(command.javaClass).g() ?: "{anonymous EditCommand}")
                }
            ).toString()
        }
        // The throwable is ignored; every call, with or without a cause, reaches mutex.g(null).
        14 -> { val mutex = payload as he.c_2
            arg as Throwable?
            mutex.g(null)
            Unit
        }
        // Only toggleable values write J, as On or Off, and return true; any other value writes
        // nothing and returns false.
        15 -> { val semantics = payload as y2.x_2
            val value = (arg as r1.f_2).a
            var toggled: Boolean? = null
            if (value.isToggle) {
                toggled = value.toggleValue
            }
            if (toggled != null) {
                val toggleState = if (toggled) a3.a_2.On else a3.a_2.Off
                semantics.a(y2.t_2.J, toggleState)
                true
            } else {
                false
            }
        }
        // A null threshold accepts every area. The comparison is strict: with threshold 0.5, h()
        // of 0.4 passes and 0.5 does not.
        16 -> { val threshold = payload as Float?
            val area = arg as ic.b_2
            threshold == null || area.c.h() < threshold
        }
        // Two elements are added, "type" and "value"; the second is named from g() of serializer.a
        // inside "kotlinx.serialization.Polymorphic<...>".
        17 -> { val serializer = payload as ie.d_2
            val builder = arg as ke.a_2
            ke.a_2.a(builder, "type", me.q1_2.b)
            ke.a_2.a(builder, "value", ye.d_2.g(
                "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.e_2).g() + ">",
                ke.j_2.h, arrayOf<ke.g_2>()
            ))
            Unit
        }
        18 -> { val handle = payload as v0.j_2
            (arg as y2.x_2).a(v0.b0_2.c, v0.a0_2(k0.g0_2.Cursor, handle.a(), v0.z_2.Middle, true))
            Unit
        }
        // The offset is clamped to the range 0 to maximum, and the delta actually applied is
        // returned. For example, offset 90, maximum 100 and delta 25 give target 115, so delta
        // becomes 10; delta -120 from 90 becomes -90.
        19 -> { val scroll = payload as k0.m1_2
            var delta = arg as Float
            val offset = scroll.a
            val target = offset.h() + delta
            val maximum = scroll.b
            if (target > maximum.h()) {
                delta = maximum.h() - offset.h()
            } else if (target < 0.0f) {
                delta = -offset.h()
            }
            offset.i(offset.h() + delta)
            delta
        }
        // Branches 20 and 24 format "name: x" for one element; an index outside the arrays throws.
        20 -> { val descriptor = payload as ke.h_2
            val index = arg as Int
            descriptor.e[index] + ": " + descriptor.f[index].a()
        }
        21 -> { val state = payload as c1.m1_2
            state.i(arg as Int)
            Unit
        }
        // The loaded entries are processed in order, and the returned list keeps that order.
        22 -> { val store = payload as PodcastOfflineStore
            val database = arg as SQLiteDatabase
            // Reconciles the stored entries with download progress and the files on disk.
            val entries = ArrayList<OfflineEntry>()
            for (entry in database.loadDownloads()) {
                val status = entry.state
                val id = entry.key
                // DELETING entries go to deleteDownload and are left out of the returned list.
                if (status == "DELETING") {
                    store.deleteDownload(database, entry)
                    continue
                }
                val directory = store.podcastDir
                val downloader = store.storage
                // The same id yields two paths, the partial one (true) and the final one (false),
                // and the code below moves between them.
                val partialFile = ListScreen.audioFileFor(directory, id, true)
                val finalFile = ListScreen.audioFileFor(store.podcastDir, id, false)
                var updated: OfflineEntry
                if (entry.isActive) {
                    // A negative downloadId means the entry was never enqueued. It adopts the
                    // transfer that owns the partial file; if none does, the entry fails with
                    // SOURCE and no query is made.
                    if (entry.systemId < 0L) {
                        val downloadId = downloader.findDownload(partialFile)
                        updated = if (downloadId != null) {
                            entry.copy(systemId = downloadId)
                        } else {
                            entry.copy(state = "FAILED", problem = "SOURCE")
                        }
                    } else {
                        updated = entry
                    }
                    // Checked again because the never-enqueued case above may already have marked
                    // the entry FAILED, which skips the progress query.
                    if (updated.isActive) {
                        val transfer = downloader.queryProgress(updated.systemId)
                        // If the query finds no transfer, the entry fails with NETWORK; otherwise
                        // state, bytes, total and problem all come from the transfer.
                        updated = if (transfer == null) {
                            updated.copy(state = "FAILED", problem = "NETWORK")
                        } else {
                            updated.copy(
                                state = transfer.state,
                                bytes = transfer.bytes,
                                total = transfer.total,
                                problem = transfer.problem
                            )
                        }
                        // 512 MiB limit
                        if (updated.bytes > 536870912L || updated.total > 536870912L) {
                            // Either count over the limit triggers this; exactly 536870912 bytes
                            // passes. The transfer is cancelled and the partial file deleted
                            // before the entry is marked SIZE.
                            downloader.cancel(partialFile)
                            PodcastOfflineStore.run { partialFile.deleteFileOrThrow() }
                            updated = updated.copy(state = "FAILED", problem = "SIZE")
                        }
                    }
                    val expectedLength = updated.total
                    // The final file is preferred if it exists. A candidate passes when it is a
                    // file, its length equals total (or total is 0 or less) and
                    // ListScreen.isAudioFile accepts it. A failed rename throws out of the loop,
                    // so later entries are not processed.
                    if (updated.state == "VERIFYING") {
                        val candidate = if (finalFile.isFile) finalFile else partialFile
                        updated = if (candidate.isFile && (expectedLength <= 0L || candidate.length() == expectedLength) && ListScreen.isAudioFile(candidate)) {
                            if (candidate == partialFile && !partialFile.renameTo(finalFile)) {
                                throw IOException("Cannot finalize audio")
                            }
                            updated.copy(
                                state = "COMPLETE",
                                bytes = finalFile.length(),
                                total = finalFile.length(),
                                problem = ""
                            )
                        } else {
                            updated.copy(state = "FAILED", problem = "FORMAT")
                        }
                    }
                } else {
                    updated = entry
                }
                // This check also covers entries that were already COMPLETE when loaded. The file
                // must exist, with a length equal to the recorded bytes and greater than 0; for
                // example, 1000 recorded against a 998-byte file gives MISSING.
                if (updated.state == "COMPLETE") {
                    if (finalFile.isFile) {
                        val length = finalFile.length()
                        val recorded = updated.bytes
                        if (length != recorded || recorded <= 0L) {
                            updated = updated.copy(state = "FAILED", problem = "MISSING")
                        }
                    } else {
                        updated = updated.copy(state = "FAILED", problem = "MISSING")
                    }
                }
                // Only entries that differ by equals from the loaded one are saved, so unchanged
                // rows cause no write.
                if (updated != entry) {
                    database.saveDownload(updated)
                }
                // The file URI is added after the save, so it appears on the returned entry and is
                // not written by this call.
                if (updated.state == "COMPLETE") {
                    updated = updated.copy(uri = Uri.fromFile(finalFile).toString())
                }
                entries.add(updated)
            }
            entries
        }
        // A missing key, or a primitive of type ne.t_2, yields an empty string; otherwise the text
        // from b() is returned trimmed.
        23 -> { val json = payload as ne.w_2
            val key = arg as String
            var text: String? = null
            val element = json.get(key) as ne.l_2?
            if (element != null) {
                val primitive = ne.m_2.c(element)
                if (primitive !is ne.t_2) {
                    text = primitive.b()
                }
            }
            (text ?: "").trim()
        }
        24 -> { val descriptor = payload as me.d1_2
            val index = arg as Int
            descriptor.e[index] + ": " + descriptor.i(index).a()
        }
        // Adds one element per component, named first, second and third, each taking that
        // serializer's descriptor.
        25 -> { val serializer = payload as me.r1_2
            val builder = arg as ke.a_2
            ke.a_2.a(builder, "first", serializer.a.descriptor)
            ke.a_2.a(builder, "second", serializer.b.descriptor)
            ke.a_2.a(builder, "third", serializer.c.descriptor)
            Unit
        }
        // Same rule as branch 11, but the registry is read from the payload's d field at call
        // time.
        26 -> { val registry = (payload as n1.d_2).d
            registry?.b(arg) ?: true
        }
        // Runs while holding observer.g. observer.i and its b must be non-null or !! throws. The
        // values collection is created only once, stored in c and registered through f.m before
        // scopeMap.b receives arg.
        27 -> { val observer = payload as o1.r_2
            synchronized(observer.g) {
                val scopeMap = observer.i!!
                val scope = scopeMap.b!!
                val token = scopeMap.d
                var values = scopeMap.c
                if (values == null) {
                    values = t.y_2()
                    scopeMap.c = values
                    scopeMap.f.m(scope, values)
                }
                scopeMap.b(arg, token, scope, values)
            }
            Unit
        }
        // d() packs width in its high 32 bits and height in its low 32 bits as float bits; each is
        // truncated toward zero, so a width of 120.9f gives a right bound of 120.
        28 -> { val drawable = payload as Drawable
            val drawScope = arg as z1.d_2
            val canvas = drawScope.m0().d()
            drawable.setBounds(
                0,
                0,
                Float.fromBits((drawScope.d() shr 32).toInt()).toInt(),
                Float.fromBits((0xffffffffL and drawScope.d()).toInt()).toInt()
            )
            drawable.draw(x1.c_2.a(canvas))
            Unit
        }
        else -> { val tab = payload as BottomTab
            val receiver = arg as y2.x_2
            y2.v_2.b(receiver, tab.label)
            Unit
        }
    }
}
