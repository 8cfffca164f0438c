/*
 * A single coroutine-body class holds twelve numbered suspend bodies plus a fallback body, and
 * caseIndex, fixed at construction, picks which one runs. Each constructor stores its captured
 * values in arg0 to arg4. create copies those values into a fresh instance bound to a new
 * completion, and invoke then starts the copy's invokeSuspend. Each body is a small state machine:
 * state 0 does the first stretch of work and sets state to 1 or 2 before a suspending call, so a
 * later resume continues after that call. Any other state value throws, and the arg fields also
 * keep locals that must survive a suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.action

import app.action.c3_2
import app.action.o2_2
import app.action.s0_2
import app.action.s_2
import android.content.Context
import android.widget.Toast
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.b
import androidx.work.impl.j
import dev.magicapps.music_vk.R
import music.AuthSession
import app.music.ui.LibrarySection
import music.PlaylistActions
import music.PlaylistDetails
import music.PlaylistNameTask
import app.music.ui.PlaylistRepository
import music.SessionStatus
import music.SessionValidator
import music.StateSetter
import music.validate
import c1.getValue
import c1.setValue
import x8.a
import x8.c
import yd.m
import g3.b

/**
 * Several suspend lambdas merged into one class; [caseIndex] selects the body that runs.
 */
class SuspendTask2 : ed.j_2, md.e_2 {
    /**
     * Resume point of the current body: 0 before the first run, and 1 or 2 after the body has
     * suspended at the matching call. Any value a body does not expect makes it throw
     * IllegalStateException.
     */
    var state = 0
    /**
     * Selects the body in both create and invokeSuspend. Any value outside 0..11 runs the fallback
     * body, and create gives that copy the index 12.
     */
    val caseIndex: Int
    /**
     * Mutable because case 8 keeps its working list here and create stores the incoming value here
     * for that case.
     */
    var arg2: Any? = null
    val arg3: Any?
    val arg4: Any?
    var arg1: Any? = null
    /**
     * create usually fills this with the value it receives, such as the coroutine scope. Cases 1,
     * 7 and 8 later reuse it for the job, the details state or the running outcome.
     */
    var arg0: Any? = null

    /**
     * Case 1 constructor. arg0 stays null until create copies the instance and stores the scope
     * there.
     */
    constructor(
        recomposer: c1.f2_2,
        runner: c1.e2_2,
        block: c1.f_2,
        completion: cd.c_2?
    ) : super(2, completion) {
        caseIndex = 1
        arg2 = recomposer
        arg3 = runner
        arg4 = block
    }

    /**
     * Five-slot constructor without arg0. create uses it for cases 7, 10 and the fallback, and
     * sets arg0 afterwards only for 10 and the fallback.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: cd.c_2?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Six-slot constructor that also copies arg0. create uses it for cases 2 to 6 and 11, where
     * the value passed to create is not kept.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: cd.c_2?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Case 8 constructor. create later puts its incoming value in arg2, and that value becomes the
     * result when the source list is empty.
     */
    constructor(source: List<*>, target: ArrayList<*>, completion: cd.c_2?) : super(2, completion) {
        caseIndex = 8
        arg3 = source
        arg4 = target
    }

    constructor(
        pointerScope: k2.a0_2,
        handler: md.f_2,
        callback: md.c_2,
        gestureScope: o2_2,
        completion: cd.c_2?
    ) : super(2, completion) {
        caseIndex = 0
        arg1 = pointerScope
        arg2 = handler
        arg3 = callback
        arg4 = gestureScope
    }

    /**
     * onCreated goes to arg3 and holder to arg2, which is the order case 9 reads them back in
     * invokeSuspend.
     */
    constructor(
        view: r2.n0_2,
        onCreated: md.c_2?,
        holder: t0.c_2,
        options: t0.o_2,
        completion: cd.c_2?
    ) : super(2, completion) {
        caseIndex = 9
        arg1 = view
        arg3 = onCreated
        arg2 = holder
        arg4 = options
    }

    /**
     * Returns a fresh instance with the same captured values and the given completion, so the
     * current object stays a reusable template. Cases 0, 1, 9, 10 and the fallback store value in
     * the copy's arg0, and case 8 stores it in arg2. The other cases drop value.
     */
    override fun create(value: Any?, continuation: kotlin.coroutines.Continuation<*>): cd.c_2 {
        val completion = continuation as cd.c_2
        return when (caseIndex) {
            0 -> {
                val task = SuspendTask2(arg1 as k2.a0_2, arg2 as md.f_2, arg3 as md.c_2, arg4 as o2_2, completion)
                task.arg0 = value
                task
            }
            1 -> {
                val task = SuspendTask2(arg2 as c1.f2_2, arg3 as c1.e2_2, arg4 as c1.f_2, completion)
                task.arg0 = value
                task
            }
            // These cases pass this instance's arg0 rather than value, so what the caller passed
            // is ignored.
            2 -> SuspendTask2(arg0, arg1, arg2, arg3, arg4, completion, 2)
            3 -> SuspendTask2(arg0, arg1, arg2, arg3, arg4, completion, 3)
            4 -> SuspendTask2(arg0, arg1, arg2, arg3, arg4, completion, 4)
            5 -> SuspendTask2(arg0, arg1, arg2, arg3, arg4, completion, 5)
            6 -> SuspendTask2(arg0, arg1, arg2, arg3, arg4, completion, 6)
            // Case 7 keeps neither arg0 nor value. Its arg0 stays free for the details state saved
            // before suspending.
            7 -> SuspendTask2(arg1, arg2, arg3, arg4, completion, 7)
            8 -> {
                val task = SuspendTask2(arg3 as List<*>, arg4 as ArrayList<*>, completion)
                task.arg2 = value
                task
            }
            9 -> {
                val task = SuspendTask2(arg1 as r2.n0_2, arg3 as md.c_2?, arg2 as t0.c_2, arg4 as t0.o_2, completion)
                task.arg0 = value
                task
            }
            10 -> {
                val task = SuspendTask2(arg1, arg2, arg3, arg4, completion, 10)
                task.arg0 = value
                task
            }
            11 -> SuspendTask2(arg0, arg1, arg2, arg3, arg4, completion, 11)
            else -> {
                // Any index not matched above falls here, and the copy is built with index 12 so
                // it still takes the fallback body.
                val task = SuspendTask2(arg1, arg2, arg3, arg4, completion, 12)
                task.arg0 = value
                task
            }
        }
    }

    /**
     * Builds a copy through create and starts its body at state 0 with a successful initial
     * result. The body's return value, which is either a final value or the suspension marker, is
     * passed back.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val task = create(value, completion as cd.c_2) as SuspendTask2
        // Case 9 ends only by suspending in view.a or by throwing, so its return value is dropped
        // and the suspension marker is returned.
        if (caseIndex == 9) {
            // This body never completes normally.
            task.invokeSuspend(Result.success(yc.y_2.a))
            return dd.a_2.COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(Result.success(yc.y_2.a))
    }

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.value
        when (caseIndex) {
            0 -> {
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                // Case 0 resume path: state 1 means the pointer-scope call finished, so the body
                // only checks the result and returns.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    yc.a_2.f(result)
                } else {
                    yc.a_2.f(result)
                    val scope = arg0 as yd.z_2
                    val pointerScope = arg1 as k2.a0_2
                    // The block captures the scope that create stored in arg0 together with the
                    // handler, callback and gesture scope. state becomes 1 first so a resume does
                    // not rerun this setup.
                    val block = s0_2(scope, arg2 as md.f_2, arg3 as md.c_2, arg4 as o2_2, null)
                    state = 1
                    if (android.support.v4.media.session.b_2.e(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                return yc.y_2.a
            }
            1 -> {
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                val observerHandle: b7.k
                val runnerJob: yd.e1_2
                var failure: Throwable? = null
                // First run of case 1. It takes the job from the scope's context and registers it
                // as the recomposer's runner under the recomposer lock.
                if (state == 0) {
                    yc.a_2.f(result)
                    runnerJob = yd.b0_2.q((arg0 as yd.z_2).m())
                    val recomposer = arg2 as c1.f2_2
                    synchronized(recomposer.c) {
                        val closeCause = recomposer.e
                        // A stored close cause is rethrown, so a recomposer that has already
                        // failed cannot be started again.
                        if (closeCause != null) {
                            throw closeCause
                        }
                        // compareTo <= 0 rejects ShuttingDown and every state ordered before it.
                        // Only later states may start a runner.
                        if ((recomposer.u.getValue() as c1.c2_2).compareTo(c1.c2_2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        // Only one runner job may be attached at a time. A second start fails here
                        // before d is overwritten.
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = runnerJob
                        recomposer.y()
                    }
                    // The apply observer is appended to the shared list o1.l_2.h under its lock,
                    // and observerHandle wraps it. The shared cleanup below calls
                    // observerHandle.i() on every exit path.
                    val applyObserver = c3_2(3, arg2 as c1.f2_2)
                    o1.l_2.e(o1.l_2.a)
                    synchronized(o1.l_2.c) {
                        o1.l_2.h = zc.n_2.A0(o1.l_2.h as Collection<*>, applyObserver)
                    }
                    observerHandle = b7.k(25, applyObserver)
                    val info = (arg2 as c1.f2_2).y
                    while (true) {
                        // Adds this recomposer's entry to the shared set, retrying when another thread changed it.
                        val running = c1.f2_2.z
                        val current = running.getValue() as f1.b_2
                        var updated = current as i1.b_2
                        val none = j1.b_2.a
                        val links = updated.d
                        // When info is already present, updated stays identical to current. The
                        // identity check below then skips the compare-and-set and goes straight to
                        // the work.
                        if (!links.containsKey(info)) {
                            // In an empty set, info becomes both the first and the last entry, and
                            // both of its links are none.
                            if (updated.isEmpty()) {
                                val entries = links.a(info, i1.a_2(none, none))
                                updated = i1.b_2(info, info, entries)
                            } else {
                                val last = updated.c
                                val lastLinks = links.get(last)!! as i1.a_2
                                val entries = links.a(last, i1.a_2(lastLinks.a, info)).a(info, i1.a_2(last, none))
                                updated = i1.b_2(updated.b, info, entries)
                            }
                        }
                        // running.h is the swap from current to updated. If it fails, another
                        // thread changed the set, so the loop rebuilds from the fresh value.
                        if (current !== updated && !running.h(current, updated)) {
                            continue
                        }
                        try {
                            val owner = arg2 as c1.f2_2
                            // Takes a snapshot of the composers under the recomposer lock. t() is
                            // then called on each one outside the lock.
                            val composers = synchronized(owner.c) {
                                owner.D()
                            }
                            for (index in 0 until composers.size) {
                                (composers[index] as c1.b0_2).t()
                            }
                            // runnerJob and observerHandle go into arg0 and arg1 so the resume
                            // path can find them. A throw is kept in failure instead of escaping,
                            // so the cleanup still runs.
                            val block = s_2(arg3 as c1.e2_2, arg4 as c1.f_2, null, 12)
                            arg0 = runnerJob
                            arg1 = observerHandle
                            state = 1
                            if (yd.b0_2.j(block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                        break
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHandle = arg1 as b7.k
                    runnerJob = arg0 as yd.e1_2
                    try {
                        yc.a_2.f(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The cleanup is shared by the immediate and resumed paths. d is cleared only if
                // it still holds this job, so a runner registered later is left in place. Any
                // saved failure is rethrown only after the cleanup.
                observerHandle.i()
                val recomposer = arg2 as c1.f2_2
                synchronized(recomposer.c) {
                    if (recomposer.d === runnerJob) {
                        recomposer.d = null
                    }
                    recomposer.y()
                }
                c1.g_2.b((arg2 as c1.f2_2).y)
                if (failure != null) {
                    throw failure
                }
                return yc.y_2.a
            }
            2 -> {
                val textState = arg0 as k0.s0_2
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        yc.a_2.f(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    yc.a_2.f(result)
                    try {
                        // Case 2 collects a flow derived from the arg1 state. It suspends until
                        // collection ends or fails, and a failure is kept so the textState cleanup
                        // below still runs.
                        val flow = c1.j_2.G(f0.k(arg1 as c1.e1_2<Any?>, 2))
                        val collector = ce.j_2(textState, arg2 as g3.u_2, arg3 as v0.q0_2, arg4 as g3.j_2, 1)
                        state = 1
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // This runs after collection ends normally or fails, including when that happens
                // on a later resume. It does not run at the moment the body suspends, because the
                // body returns first.
                k0.o0_2.l(textState)
                if (failure != null) {
                    throw failure
                }
                return yc.y_2.a
            }
            3 -> {
                var outcome: Any? = yc.y_2.a
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    yc.a_2.f(result)
                } else {
                    yc.a_2.f(result)
                    val requester = arg0 as h0.c_2
                    val value = arg1 as g3.t_2
                    val layoutState = (arg2 as k0.s0_2).a
                    val layoutResult = (arg3 as k0.o1_2).a
                    val offsetMapping = arg4 as g3.n_2
                    // Case 3 sets state to 1 before any suspension is possible, so a resume simply
                    // returns the result.
                    state = 1
                    // Chooses the rectangle to request. With text length 5, offset 2 uses the box
                    // of character 2, offset 5 uses the box of character 4, and offset 0 on empty
                    // text builds a box 1 wide whose height is the low 32 bits of size.
                    val offset = offsetMapping.b(b3.r0_2.e(value.b))
                    val rect: w1.b_2
                    if (offset < layoutResult.a.a.c.length) {
                        rect = layoutResult.b(offset)
                    } else if (offset != 0) {
                        rect = layoutResult.b(offset - 1)
                    } else {
                        val size = k0.b1_2.b(layoutState.b, layoutState.g, layoutState.h)
                        rect = w1.b_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // outcome holds the suspension marker only when the request suspends.
                    // Otherwise the body finishes with yc.y_2.a.
                    if (requester.a(rect, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val sessionState = arg2 as c1.e1_2<Any?>
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                val status: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    yc.a_2.f(result)
                    // On resume, the validator's answer arrives as result and then takes the same
                    // expiry check as an immediate answer.
                    status = result
                } else {
                    yc.a_2.f(result)
                    val validator = arg0 as SessionValidator
                    val session = sessionState.getValue() as AuthSession?
                    val flag = (arg3 as c1.e1_2<Any?>).getValue() as Boolean
                    val setter = StateSetter(sessionState, 11)
                    state = 1
                    // The validator receives the current session (possibly null), the flag from
                    // arg3 and a setter that writes back into sessionState.
                    status = validator.validate(session, flag, setter, this)
                    if (status === suspended) {
                        return suspended
                    }
                }
                // Only SessionExpired acts here: the session is cleared and the message state gets
                // the expired text from the Context. Every other status leaves both states
                // unchanged.
                if (status === SessionStatus.SessionExpired) {
                    sessionState.setValue(null)
                    (arg4 as c1.e1_2<Any?>).setValue((arg1 as Context).getString(R.string.p_expired))
                }
                return yc.y_2.a
            }
            5 -> {
                val repository = arg1 as PlaylistRepository
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                // Case 5 has two suspension points. States 1 and 2 skip this first check because
                // the check inside the try handles the resumed result.
                when (state) {
                    0 -> yc.a_2.f(result)
                    1, 2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both steps sit in one try, so a failure in either one shows the same toast. Only
                // Exception is caught, so an Error still propagates.
                try {
                    if (state == 0) {
                        // Step 1 runs the repository task on fe.d_2.d through yd.b0_2.G. Step 2
                        // then reloads the playlists into the arg4 state.
                        val io = fe.d_2.d
                        val task = k0.v0_2(repository, arg2 as String, arg3 as String, null, 3)
                        state = 1
                        if (yd.b0_2.G(io, task, this) === suspended) {
                            return suspended
                        }
                    } else {
                        yc.a_2.f(result)
                    }
                    // On a resume at state 2 this test fails and the body ends, because the reload
                    // has already finished.
                    if (state == 1) {
                        val playlists = arg4 as c1.e1_2<Any?>
                        state = 2
                        if (PlaylistActions.reloadPlaylists(repository, playlists, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(arg0 as Context, R.string.p_playlist_update_failed, Toast.LENGTH_SHORT).show()
                }
                return yc.y_2.a
            }
            6 -> {
                val selectedName = arg3 as c1.e1_2<Any?>
                val name = arg0 as String
                val repository = arg2 as PlaylistRepository
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                when (state) {
                    0 -> yc.a_2.f(result)
                    1, 2 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (state == 0) {
                        val io = fe.d_2.d
                        // Case 6 runs the name task on fe.d_2.d first and reloads the playlist
                        // list afterwards. A failure in either step shows the toast.
                        val task = PlaylistNameTask(repository, name, null, 1)
                        state = 1
                        if (yd.b0_2.G(io, task, this) === suspended) {
                            return suspended
                        }
                    } else {
                        yc.a_2.f(result)
                    }
                    if (state == 1) {
                        // Only a selection equal to the handled name is cleared. For example, with
                        // "Rock" selected and name "Rock" the selection becomes null, while "Jazz"
                        // would stay selected.
                        if (selectedName.getValue() as String? == name) {
                            selectedName.setValue(null)
                        }
                        val playlists = arg4 as c1.e1_2<Any?>
                        state = 2
                        if (PlaylistActions.reloadPlaylists(repository, playlists, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(arg1 as Context, R.string.p_playlist_update_failed, Toast.LENGTH_SHORT).show()
                }
                return yc.y_2.a
            }
            7 -> {
                var details = arg3 as c1.e1_2<Any?>
                val selected: c1.e3_2<Any?> = arg2 as c1.e1_2<Any?>
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The details state was saved in arg0 before suspending, because locals do not
                    // survive the suspension.
                    details = arg0 as c1.e1_2<Any?>
                    yc.a_2.f(result)
                    details.setValue(result as PlaylistDetails?)
                } else {
                    yc.a_2.f(result)
                    val section: c1.e3_2<Any?> = arg1 as c1.e1_2<Any?>
                    // The load runs only when the PLAYLISTS section is showing and a playlist name
                    // is selected. Otherwise details are cleared without suspending.
                    if (section.getValue() as LibrarySection? !== LibrarySection.PLAYLISTS || selected.getValue() as String? == null) {
                        details.setValue(null)
                    } else {
                        val io = fe.d_2.d
                        val task = androidx.lifecycle.s_2(arg4 as PlaylistRepository, selected, null, 4)
                        arg0 = details
                        state = 1
                        // The load runs on fe.d_2.d. Its result is written to details directly
                        // when it does not suspend, or on resume through the branch above.
                        val loaded = yd.b0_2.G(io, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        details.setValue(loaded as PlaylistDetails?)
                    }
                }
                return yc.y_2.a
            }
            8 -> {
                val outcome: Any?
                val items: MutableList<Any?>
                val iterator: Iterator<*>
                // Case 8 keeps its outcome, iterator and list in arg0, arg1 and arg2 between
                // states, so every state first reloads them from those fields.
                when (state) {
                    0 -> {
                        yc.a_2.f(result)
                        outcome = arg2
                        val source = arg3 as List<*>
                        items = arg4 as MutableList<Any?>
                        iterator = source.iterator()
                    }
                    1 -> {
                        outcome = arg0
                        iterator = arg1 as Iterator<*>
                        items = arg2 as MutableList<Any?>
                        yc.a_2.f(result)
                        if (result as Boolean) {
                            items.add(o4.c_2(1, null))
                            arg2 = items
                            arg1 = iterator
                            arg0 = null
                            state = 2
                            throw NullPointerException()
                        }
                    }
                    2 -> {
                        iterator = arg1 as Iterator<*>
                        items = arg2 as MutableList<Any?>
                        yc.a_2.f(result)
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An exhausted iterator ends the body. The result is the value create stored at
                // state 0, the carried outcome at state 1, or the resumed result at state 2.
                if (!iterator.hasNext()) {
                    return outcome
                }
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                arg2 = items
                arg1 = iterator
                arg0 = outcome
                state = 1
                throw NullPointerException()
            }
            9 -> {
                val holder = arg2 as t0.c_2
                val view = arg1 as r2.n0_2
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                val failure: Throwable
                // Case 9 builds the manager and session from view.b and the options. When s0.e_2.a
                // is set, it launches a helper in the scope before suspending in view.a.
                if (state == 0) {
                    yc.a_2.f(result)
                    val scope = arg0 as yd.z_2
                    val manager = t0.m_2(view.b)
                    val session = t0.t_2(view.b, t0.b_2(arg4 as t0.o_2), manager)
                    if (s0.e_2.a) {
                        yd.b0_2.x(scope, null, null, t0.a_2(holder, manager, null, 0), 3)
                    }
                    val onCreated = arg3 as md.c_2?
                    if (onCreated != null) {
                        // onCreated, when given, sees the session before it is published in
                        // holder.c.
                        onCreated.invoke(session)
                    }
                    holder.c = session
                    failure = try {
                        state = 1
                        view.a(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    failure = try {
                        yc.a_2.f(result)
                        throw aa.b_2()
                    } catch (e: Throwable) {
                        e
                    }
                }
                // This body can only end by throwing, so holder.c is cleared on both paths before
                // the failure is rethrown.
                holder.c = null
                throw failure
            }
            10 -> {
                val database: WorkDatabase = arg1 as WorkDatabase_Impl
                var outcome: Any? = yc.y_2.a
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    yc.a_2.f(result)
                } else {
                    yc.a_2.f(result)
                    val scope = arg0 as yd.z_2
                    // signals receives an element through r before the producer is launched, and
                    // observer is built over the table names in arg3 and signals.
                    val signals = ye.d_2.a(-1, 6, null)
                    val observer = ia.e_2(arg3 as Array<String>, signals)
                    signals.r(yc.y_2.a)
                    if (scope.m().get(t7.p_2.b) != null) {
                        throw ClassCastException()
                    }
                    // The dispatcher is cached in database.j under "QueryDispatcher", so later
                    // runs reuse the one built from the database's executor instead of creating
                    // another.
                    val extras = database.j
                    var dispatcher = extras.get("QueryDispatcher")
                    if (dispatcher == null) {
                        val executor = database.b
                        if (executor == null) {
                            kotlin.jvm.internal.l_2.l("internalQueryExecutor")
                            throw NullPointerException()
                        }
                        dispatcher = yd.b0_2.n(executor)
                        extras.put("QueryDispatcher", dispatcher)
                    }
                    val results = ye.d_2.a(0, 7, null)
                    // The producer is launched in the scope on the cached dispatcher with the
                    // database, observer, signals, the arg4 value and the results channel. The
                    // body then suspends in be.k.h with the arg2 value and results.
                    yd.b0_2.x(
                        scope,
                        dispatcher as yd.v_2,
                        null,
                        androidx.lifecycle.m0_2(database, observer, signals, arg4 as t8.p_2, results, null, 6),
                        2
                    )
                    state = 1
                    if (be.k.h(arg2 as be.h_2, results, true, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            11 -> {
                // outcome starts as the suspension marker and ends up as the chain's return value
                // in both branches, or as the resumed result.
                var outcome: Any? = dd.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    yc.a_2.f(result)
                    outcome = result
                } else {
                    yc.a_2.f(result)
                    val request = arg0 as l9.g_2
                    // The chain gets the request in two positions, index 0, the arg1 value's c.a,
                    // the arg2 and arg3 values, and whether arg4 is non-null. a() then runs it.
                    val chain = d9.i_2(
                        request,
                        (arg1 as x8.q_2).c.a,
                        0,
                        request,
                        arg2 as m9.h_2,
                        arg3 as x8.f_2,
                        (arg4 as x8.j_2?) != null
                    )
                    state = 1
                    val proceeded = chain.a(this)
                    if (proceeded !== outcome) {
                        outcome = proceeded
                    }
                }
                return outcome
            }
            else -> {
                val suspended = dd.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    yc.a_2.f(result)
                } else {
                    yc.a_2.f(result)
                    // The fallback body builds a block from arg3, arg4 and the scope, then hands
                    // it to androidx.lifecycle.t0_2.i with the lifecycle and minState from arg1
                    // and arg2. It returns once that call finishes.
                    val scope = arg0 as c1.w1_2
                    val lifecycle = arg1 as androidx.lifecycle.r_2
                    val minState = arg2 as androidx.lifecycle.q_2
                    val block = sc.k0_2(arg3 as cd.h_2, arg4 as be.g_2, scope, null, 11)
                    state = 1
                    if (androidx.lifecycle.t0_2.i(lifecycle, minState, block, this) === suspended) {
                        return suspended
                    }
                }
                return yc.y_2.a
            }
        }
    }
}
