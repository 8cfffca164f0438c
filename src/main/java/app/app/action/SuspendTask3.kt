/*
 * Runs eighteen different suspend blocks (variants 0 to 17) through one coroutine class, chosen by
 * a variant number fixed at construction. Each constructor stores the block's captured values in
 * four untyped slots. create copies those slots into a fresh instance for each run, usually
 * putting the receiver in firstArg, and invoke builds that instance and starts it. invokeSuspend
 * switches on variant and then on label, so each branch is a small state machine that sets label
 * before every suspending call and returns the suspension marker when that call suspends. Because
 * the object outlives each suspension, firstArg and secondArg also carry locals from one step to
 * the next, and every resumed step must read them back in the shape they were written.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.action

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import android.widget.Toast
import androidx.work.impl.WorkDatabase_Impl
import dev.magicapps.music_vk.R
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import app.music.ui.LambdaTask
import app.music.ui.TrackItem
import app.music.ui.SuspendDispatch
import app.music.ui.VkSessionStore
import app.music.ui.LoadCoroutine
import app.music.ui.RetryingSessionHandler
import app.music.ui.StateResetAction2
import app.music.ui.CompletionState
import music.PlaylistCreateTask
import app.music.ui.PlaylistDeleteJob
import app.music.ui.PlaylistRepository
import music.ItemLoader
import music.ItemTask
import c1.getValue
import c1.setValue
import music.handle
import yd.m
import yd.p
import yd.q
import yd.u
import w.d

/**
 * Body shared by several suspend blocks: [variant] selects the block and
 * [label] records where a suspended run resumes.
 */
class SuspendTask3 :
    ed.j_2,
    md.e_2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend. It never changes, and create passes
     * it on, so every run of one block keeps the same variant. create turns any value it does not
     * list into 17, the scroll-capture block.
     */
    @JvmField
    val variant: Int

    /**
     * Slot that create fills with the run's receiver for variants 0, 2, 3, 5, 9, 10, 11, 12 and
     * 16; variant 4 keeps its initial value here instead. Several branches overwrite it before
     * suspending to remember the lock, the state being loaded or the current holder. They clear it
     * to null once that value is no longer read.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Captured value for most variants. Variants 1, 14 and 16 also rewrite it across suspensions:
     * it holds the block waiting for the lock, the owner waiting for the lock, or the shared scale
     * holder.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Read-only after construction, so anything a branch needs again after resuming, other than
     * what was captured, goes into firstArg or secondArg. Variant 10 keeps here the
     * AtomicReference that create hands to every run.
     */
    @JvmField
    val thirdArg: Any?

    @JvmField
    val fourthArg: Any?

    @JvmField
    var label: Int = 0

    /**
     * Variant 2 constructor. The receiver scope is not known yet; create adds it later through
     * firstArg.
     */
    constructor(
        lifecycle: androidx.lifecycle.r_2,
        minState: androidx.lifecycle.q_2,
        block: md.e_2,
        completion: cd.c_2?,
    ) : super(2, completion) {
        variant = 2
        secondArg = lifecycle
        thirdArg = minState
        fourthArg = block
    }

    /**
     * Variant 4 keeps initialValue in firstArg rather than a receiver. create carries it over, and
     * invokeSuspend passes it to the variant 3 block it builds, as that block's fourth slot.
     */
    constructor(
        started: be.l0_2,
        upstream: be.g_2,
        sharedState: be.t0_2,
        initialValue: Any?,
        completion: cd.c_2?,
    ) : super(2, completion) {
        variant = 4
        secondArg = started
        thirdArg = upstream
        fourthArg = sharedState
        firstArg = initialValue
    }

    /**
     * Variant 16: the state and target stay in thirdArg and fourthArg for the whole loop, while
     * firstArg and secondArg hold the scope and the scale between frames.
     */
    constructor(
        state: c1.e1_2<Any?>,
        target: w.e0_2,
        completion: cd.c_2?,
    ) : super(2, completion) {
        variant = 16
        thirdArg = state
        fourthArg = target
    }

    /**
     * Variant 1 leaves firstArg and secondArg empty at first; invokeSuspend uses them to keep the
     * lock and the block across the wait for the lock.
     */
    constructor(
        mutex: he.c_2,
        block: md.e_2,
        completion: cd.c_2?,
    ) : super(2, completion) {
        variant = 1
        thirdArg = mutex
        fourthArg = block
    }

    /**
     * Shared three-value constructor. The values land in secondArg, thirdArg and fourthArg,
     * leaving firstArg for the receiver that create adds. Variants 0, 3, 5, 6, 9 and 12 are built
     * through it.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: cd.c_2?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        secondArg = first
        thirdArg = second
        fourthArg = third
    }

    /**
     * Four-value constructor used by variants 7, 8, 13, 15 and 17. These fill every slot and take
     * no receiver from create.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: cd.c_2?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Variant 10: create passes this same AtomicReference to every instance it makes from this
     * one, which is how a newer run finds the holder of the run it replaces.
     */
    constructor(
        factory: md.c_2,
        current: AtomicReference<Any?>,
        block: md.e_2,
        completion: cd.c_2?,
    ) : super(2, completion) {
        variant = 10
        secondArg = factory
        thirdArg = current
        fourthArg = block
    }

    /**
     * Variant 11 stores the block in fourthArg and the two t0 values in secondArg and thirdArg,
     * out of parameter order; create reads them back in that slot order.
     */
    constructor(
        block: md.c_2,
        first: t0.c_2,
        second: t0.o_2,
        completion: cd.c_2?,
    ) : super(2, completion) {
        variant = 11
        fourthArg = block
        secondArg = first
        thirdArg = second
    }

    /**
     * Variant 14 captures only the owner and the block; firstArg and secondArg stay free to hold
     * the lock and owner while invokeSuspend waits for the lock.
     */
    constructor(
        owner: v0.m_2,
        block: md.e_2,
        completion: cd.c_2?,
    ) : super(2, completion) {
        variant = 14
        thirdArg = owner
        fourthArg = block
    }

    /**
     * Builds a fresh instance for one run, with the same captured slots and the given completion;
     * invoke then resumes that copy, not this one. Variants that take a receiver store value in
     * the new instance's firstArg. Variants 1, 4, 6, 7, 8, 13, 14, 15 and 17 ignore value.
     */
    override fun create(value: Any?, continuation: kotlin.coroutines.Continuation<*>): cd.c_2 {
        val completion = continuation as cd.c_2
        when (variant) {
            0 -> {
                val task = SuspendTask3(secondArg as k2.a0_2, thirdArg as md.f_2, fourthArg as md.c_2, completion, 0)
                task.firstArg = value
                return task
            }

            1 -> {
                return SuspendTask3(thirdArg as he.c_2, fourthArg as md.e_2, completion)
            }

            2 -> {
                val task = SuspendTask3(
                    secondArg as androidx.lifecycle.r_2,
                    thirdArg as androidx.lifecycle.q_2,
                    fourthArg as md.e_2,
                    completion,
                )
                task.firstArg = value
                return task
            }

            3 -> {
                // fourthArg is passed without a cast because it is the initial value that variant
                // 4 captured, which may be of any type or null.
                val task = SuspendTask3(secondArg as be.g_2, thirdArg as be.t0_2, fourthArg, completion, 3)
                task.firstArg = value
                return task
            }

            4 -> {
                // Passes firstArg, the captured initial value, rather than value, so variant 4
                // never keeps a receiver.
                return SuspendTask3(
                    secondArg as be.l0_2,
                    thirdArg as be.g_2,
                    fourthArg as be.t0_2,
                    firstArg,
                    completion,
                )
            }

            5 -> {
                val task = SuspendTask3(
                    secondArg as List<*>,
                    thirdArg as ItemLoader,
                    fourthArg as kotlin.jvm.internal.s_2,
                    completion,
                    5,
                )
                task.firstArg = value
                return task
            }

            6 -> {
                // Variant 6 takes no receiver. Its firstArg starts empty and later holds whichever
                // state is waiting for a loaded list.
                return SuspendTask3(secondArg as Context, thirdArg as c1.e1_2<Any?>, fourthArg as c1.e1_2<Any?>, completion, 6)
            }

            7 -> {
                return SuspendTask3(
                    firstArg as Context,
                    secondArg as PlaylistRepository,
                    thirdArg as String,
                    fourthArg as c1.e1_2<Any?>,
                    completion,
                    7,
                )
            }

            8 -> {
                return SuspendTask3(
                    firstArg as RetryingSessionHandler,
                    secondArg as Context,
                    thirdArg as c1.e1_2<Any?>,
                    fourthArg as c1.e1_2<Any?>,
                    completion,
                    8,
                )
            }

            9 -> {
                val task = SuspendTask3(
                    secondArg as c1.e1_2<Any?>,
                    thirdArg as c1.e1_2<Any?>,
                    fourthArg as VkSessionStore,
                    completion,
                    9,
                )
                task.firstArg = value
                return task
            }

            10 -> {
                val task = SuspendTask3(
                    secondArg as md.c_2,
                    thirdArg as AtomicReference<Any?>,
                    fourthArg as md.e_2,
                    completion,
                )
                task.firstArg = value
                return task
            }

            11 -> {
                // The block goes back into fourthArg through the variant 11 constructor's
                // parameter order, so the slots come out as they went in.
                val task = SuspendTask3(fourthArg as md.c_2, secondArg as t0.c_2, thirdArg as t0.o_2, completion)
                task.firstArg = value
                return task
            }

            12 -> {
                val task = SuspendTask3(
                    secondArg as WorkDatabase_Impl,
                    thirdArg as Array<String>,
                    fourthArg as t8.p_2,
                    completion,
                    12,
                )
                task.firstArg = value
                return task
            }

            13 -> {
                return SuspendTask3(
                    firstArg as k8.t_2,
                    secondArg as t8.o_2,
                    thirdArg as u8.l_2,
                    fourthArg as Context,
                    completion,
                    13,
                )
            }

            14 -> {
                return SuspendTask3(thirdArg as v0.m_2, fourthArg as md.e_2, completion)
            }

            15 -> {
                return SuspendTask3(
                    firstArg,
                    secondArg as w.c_2<Any?, *>,
                    thirdArg as c1.e1_2<Any?>,
                    fourthArg as c1.e1_2<Any?>,
                    completion,
                    15,
                )
            }

            16 -> {
                val task = SuspendTask3(thirdArg as c1.e1_2<Any?>, fourthArg as w.e0_2, completion)
                task.firstArg = value
                return task
            }

            else -> {
                // Every variant not listed above ends here and is rebuilt as 17, so any unknown
                // variant runs the scroll-capture body.
                return SuspendTask3(
                    firstArg as x2.d_2,
                    secondArg as ScrollCaptureSession,
                    thirdArg as Rect,
                    fourthArg as Consumer<*>,
                    completion,
                    17,
                )
            }
        }
    }

    /**
     * Starts one run. create makes a new instance holding the receiver, and that instance's first
     * step runs with yc.y_2.a as the first result. The return value is either the suspension
     * marker or the block's final result, except for the two variants handled below.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            1 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            2 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            3 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            4 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            5 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            6 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            7 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            8 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            9 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            10 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            11 -> {
                (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
                // Variants 11 and 16 report suspension whatever the step returned. Variant 11's
                // body throws after its task finishes and variant 16's loop never exits, so
                // neither has a final value to pass back.
                return dd.a_2.COROUTINE_SUSPENDED
            }

            13 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            14 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            15 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            16 -> {
                (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
                return dd.a_2.COROUTINE_SUSPENDED
            }

            17 -> {
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }

            else -> {
                // Variant 12, which has no case of its own, and any other value take this same
                // path.
                return (create(receiver, completion as cd.c_2) as SuspendTask3).invokeSuspend(Result.success(yc.y_2.a))
            }
        }
    }

    /**
     * Resumes the selected block from the step recorded in label. State 0 is the first entry,
     * higher states continue after the call that suspended, and a label a branch does not expect
     * throws IllegalStateException. Each branch sets label before a suspending call, so the next
     * resumption lands on the matching case.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // Raw value of the resumed result, which may wrap a failure. Resumed steps hand it to
        // yc.a_2.f before using it as a value.
        val result: Any? = resumed.value
        val unit: Any = yc.y_2.a
        // Compared by identity with what each suspending call returns, to tell a suspension from
        // an immediate result.
        val suspended: Any = dd.a_2.COROUTINE_SUSPENDED
        when (variant) {
            // Variant 0 combines the receiver scope, the two captured blocks and a ScopeHandle on
            // the host into a ScopeBlock. It passes that block, the host and this continuation to
            // b_2.e; state 1 only finishes.
            0 -> {
                val host = secondArg as k2.a0_2
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val scope = firstArg as yd.z_2
                        val handle = ScopeHandle(host)
                        val block = ScopeBlock(scope, thirdArg as md.f_2, fourthArg as md.c_2, handle, null)
                        // Set before the call so that a suspension resumes in state 1. If the call
                        // returns at once, the branch falls through to the same unit result.
                        label = 1
                        if (android.support.v4.media.session.b_2.e(host, block, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> yc.a_2.f(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // Variant 1: state 0 waits on the lock, state 1 resumes after that wait, and state 2
            // resumes after the block has suspended. States 0 and 1 both fall through to start the
            // block.
            1 -> {
                val mutex: he.c_2
                val block: Any?
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val lock = thirdArg as he.c_2
                        block = fourthArg
                        // The lock and block are stored before the wait because locals are lost
                        // when the call returns the suspension marker; state 1 reads them back
                        // from these slots.
                        firstArg = lock
                        secondArg = block
                        label = 1
                        if (lock.e(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                    }

                    1 -> {
                        block = secondArg
                        mutex = firstArg as he.c_2
                        yc.a_2.f(result)
                    }

                    // The block suspended earlier and has now finished, so mutex.g(null) runs on
                    // both the thrown and the normal path before returning.
                    2 -> {
                        mutex = firstArg as he.c_2
                        try {
                            yc.a_2.f(result)
                        } catch (e: Throwable) {
                            mutex.g(null)
                            throw e
                        }
                        mutex.g(null)
                        return unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The block runs while the mutex is held; it is released on every exit.
                try {
                    val scoped = MutexBlock(block, null, 5)
                    firstArg = mutex
                    // The block is not read again once it has started; state 2 reads only the
                    // mutex from firstArg.
                    secondArg = null
                    label = 2
                    if (yd.b0_2.j(scoped, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    mutex.g(null)
                    throw e
                }
                // Reached when the block finishes without suspending, so the same call as in state
                // 2 is made here.
                mutex.g(null)
                return unit
            }

            // Variant 2 joins the captured lifecycle, minimum state and block with the receiver
            // scope into androidx.lifecycle.m0_2. That runs through yd.b0_2.G together with the
            // value held in mainDispatcher; state 1 only finishes.
            2 -> {
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val scope = firstArg as yd.z_2
                        val mainDispatcher: zd.d_2 = de.n_2.a.g
                        val whenBlock = androidx.lifecycle.m0_2(
                            secondArg as androidx.lifecycle.r_2,
                            thirdArg as androidx.lifecycle.q_2,
                            scope,
                            fourthArg as md.e_2,
                            null,
                        )
                        label = 1
                        if (yd.b0_2.G(mainDispatcher, whenBlock, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> yc.a_2.f(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // Variant 3 handles one command chosen by its ordinal. Ordinal 0 collects upstream
            // into the shared state (state 1 finishes), ordinal 1 does nothing, and ordinal 2
            // writes the captured value back through sharedState.j. Any other ordinal throws
            // aa.b_2().
            3 -> {
                val sharedState = thirdArg as be.t0_2
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val command = (firstArg as be.j0_2).ordinal
                        if (command == 0) {
                            val upstream = secondArg as be.g_2
                            label = 1
                            if (upstream.a(sharedState, this) === suspended) {
                                return suspended
                            }
                        } else if (command != 1) {
                            if (command != 2) {
                                throw aa.b_2()
                            }
                            // When the captured value is be.k.b, the reset throws
                            // UnsupportedOperationException and the state is left unchanged; any
                            // other value, null included, is written.
                            if (fourthArg === be.k.b) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            sharedState.j(null, fourthArg)
                        }
                    }

                    1 -> yc.a_2.f(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // Variant 4 picks a path by the identity of started. be.k0_2.a collects upstream at
            // once (state 1). be.k0_2.b first waits on the subscription state, then collects
            // (states 2 then 3). Anything else turns started.a(sharedState.g()) into commands for
            // a variant 3 block (state 4). For example, with be.k0_2.b the run goes through states
            // 0, 2 and 3 and returns unit when the collection ends.
            4 -> {
                val upstream = thirdArg as be.g_2
                val sharedState = fourthArg as be.t0_2
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val started = secondArg as be.l0_2
                        if (started === be.k0_2.a) {
                            label = 1
                            if (upstream.a(sharedState, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if (started !== be.k0_2.b) {
                            val commands = be.k.g(started.a(sharedState.g()))
                            // Built with a null completion and the captured initial value as its
                            // fourth slot; create later puts each command it receives into that
                            // block's firstArg.
                            val sharing = SuspendTask3(upstream, sharedState, firstArg, null, 3)
                            label = 4
                            if (be.k.f(commands, sharing, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Wait for the first subscriber before collecting upstream.
                        val subscriptions: ce.a0_2 = sharedState.g()
                        val firstSubscriber = be.y_2(2, null, 0)
                        label = 2
                        if (be.k.j(subscriptions, firstSubscriber, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        yc.a_2.f(result)
                        return unit
                    }

                    2 -> yc.a_2.f(result)

                    // States 3 and 4 resume after the final collection or after the command
                    // dispatch, so nothing is left to do.
                    3, 4 -> {
                        yc.a_2.f(result)
                        return unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached from state 0 when the first-subscriber wait does not suspend, and from
                // state 2 after it resumes. Both paths continue into the upstream collection.
                label = 3
                if (upstream.a(sharedState, this) === suspended) {
                    return suspended
                }
                return unit
            }

            // Variant 5 starts one ItemTask per entry of names in the receiver scope. All tasks
            // share one he.i_2(2) instance, the loader and the shared reference. The branch then
            // waits for the whole job list through yd.b0_2.w. With an empty list no task starts,
            // and the empty job list is still passed on.
            5 -> {
                val scope = firstArg as yd.z_2
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val limiter = he.i_2(2)
                        val names = secondArg as List<*>
                        val loader = thirdArg as ItemLoader
                        val sharedRef = fourthArg as kotlin.jvm.internal.s_2
                        val jobs = ArrayList<Any?>(zc.o_2.X(names, 10))
                        for (name in names) {
                            // Each entry is cast to String. A non-String entry throws
                            // ClassCastException, and no tasks after it are started.
                            jobs.add(yd.b0_2.x(scope, null, null, ItemTask(limiter, loader, name as String, sharedRef, null), 3))
                        }
                        // The scope is not read again after the launches, so its slot is cleared
                        // before the wait.
                        firstArg = null
                        label = 1
                        if (yd.b0_2.w(jobs, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> yc.a_2.f(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // Variant 6 loads two lists one after the other, with LoadCoroutine kinds 0 and 1
            // through yd.b0_2.G on fe.d_2.d. The first list goes into the state in thirdArg and
            // the second into the state in fourthArg. firstArg holds whichever state is waiting,
            // so a resume in state 1 or 2 knows where to write.
            6 -> {
                val context = secondArg as Context
                val step = label
                // Checked before the try, so an unexpected label throws out of the branch instead
                // of being swallowed by the catch below, which returns on any Exception.
                if (step != 0 && step != 1 && step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 0) {
                    yc.a_2.f(result)
                }
                // Cancellation is passed on; any other failure leaves the lists as they are.
                try {
                    val secondState: c1.e1_2<Any?>
                    val secondLoaded: Any?
                    if (step == 2) {
                        secondState = firstArg as c1.e1_2<Any?>
                        yc.a_2.f(result)
                        secondLoaded = result
                    } else {
                        val firstState: c1.e1_2<Any?>
                        val firstLoaded: Any?
                        if (step == 0) {
                            firstState = thirdArg as c1.e1_2<Any?>
                            firstArg = firstState
                            label = 1
                            firstLoaded = yd.b0_2.G(fe.d_2.d, LoadCoroutine(context, null, 0), this)
                            if (firstLoaded === suspended) {
                                return suspended
                            }
                        } else {
                            firstState = firstArg as c1.e1_2<Any?>
                            yc.a_2.f(result)
                            firstLoaded = result
                        }
                        // A failure in the second load leaves this first list in place, since the
                        // catch returns without undoing it. For example, if load 0 yields three
                        // items and load 1 throws, the first state keeps the three items and the
                        // second keeps its old value. A result that is not a List throws
                        // ClassCastException, which the same catch drops.
                        firstState.setValue(firstLoaded as List<*>)
                        secondState = fourthArg as c1.e1_2<Any?>
                        firstArg = secondState
                        label = 2
                        secondLoaded = yd.b0_2.G(fe.d_2.d, LoadCoroutine(context, null, 1), this)
                        if (secondLoaded === suspended) {
                            return suspended
                        }
                    }
                    secondState.setValue(secondLoaded as List<*>)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return unit
                }
                return unit
            }

            // Variant 7 creates a playlist named by thirdArg through PlaylistCreateTask on
            // fe.d_2.d (state 1). It then refreshes the playlists state in fourthArg through
            // PlaylistDeleteJob.refreshPlaylists (state 2). Cancellation is rethrown. Any other
            // exception from either step shows p_playlist_create_failed as a short toast, using
            // the Context in firstArg. If creation fails, the refresh never runs.
            7 -> {
                val repository = secondArg as PlaylistRepository
                val step = label
                // Validated before the try, so an unexpected label escapes instead of being
                // reported with the failed-creation toast.
                if (step != 0 && step != 1 && step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 0) {
                    yc.a_2.f(result)
                }
                try {
                    // State 2 resumes after the refresh. Its check of result sits inside the try,
                    // so anything it throws is handled like a failed creation.
                    if (step == 2) {
                        yc.a_2.f(result)
                        return unit
                    }
                    if (step == 0) {
                        val creation = PlaylistCreateTask(repository, thirdArg as String, null, 0)
                        label = 1
                        if (yd.b0_2.G(fe.d_2.d, creation, this) === suspended) {
                            return suspended
                        }
                    } else {
                        yc.a_2.f(result)
                    }
                    val playlistsState = fourthArg as c1.e1_2<Any?>
                    label = 2
                    if (PlaylistDeleteJob.refreshPlaylists(repository, playlistsState, this) === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Toast.makeText(firstArg as Context, R.string.p_playlist_create_failed, Toast.LENGTH_SHORT).show()
                }
                return unit
            }

            // Variant 8 passes the current TrackItem, possibly null, to the handler with false and
            // a StateResetAction2 on the same state. It acts only on the outcome:
            // CompletionState.SessionExpired clears the track and writes the p_expired text into
            // the state in fourthArg. Every other outcome leaves both states alone.
            8 -> {
                val trackState = thirdArg as c1.e1_2<Any?>
                val outcome: Any?
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val handler = firstArg as RetryingSessionHandler
                        val track = trackState.getValue() as TrackItem?
                        val reset = StateResetAction2(trackState, 12)
                        label = 1
                        outcome = handler.handle(track, false, reset, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        yc.a_2.f(result)
                        outcome = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (outcome === CompletionState.SessionExpired) {
                    trackState.setValue(null)
                    (fourthArg as c1.e1_2<Any?>).setValue((secondArg as Context).getString(R.string.p_expired))
                }
                return unit
            }

            // Variant 9 switches the current track to the one selected in secondArg. Nothing
            // happens when no track is selected or when the selected id equals the current one;
            // for example, selecting the same item twice runs SuspendDispatch only the first time.
            // Otherwise the current state is set before the dispatch on fe.d_2.d, so it changes
            // even if the dispatch later fails.
            9 -> {
                val currentState = thirdArg as c1.e1_2<Any?>
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val selected = (secondArg as c1.e1_2<Any?>).getValue() as TrackItem? ?: return unit
                        val selectedId = selected.id
                        // With no current track, the comparison is against null, so any selected
                        // track with a non-null id goes ahead.
                        val current = currentState.getValue() as TrackItem?
                        if (selectedId == current?.id) {
                            return unit
                        }
                        currentState.setValue(selected)
                        val store = fourthArg as VkSessionStore
                        // Failures are wrapped and dropped, as runCatching does.
                        try {
                            // The receiver is not read after this point, so its slot is cleared
                            // before the dispatch.
                            firstArg = null
                            label = 1
                            if (yd.b0_2.G(fe.d_2.d, SuspendDispatch(store, selected, null, 1), this) === suspended) {
                                return suspended
                            }
                            return unit
                        } catch (e: Throwable) {
                            yc.a_2.b(e)
                        }
                    }

                    1 -> {
                        try {
                            yc.a_2.f(result)
                            return unit
                        } catch (e: Throwable) {
                            yc.a_2.b(e)
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // Variant 10 builds a holder from yd.b0_2.q(scope.m()) and the factory's value, and
            // swaps it into the shared AtomicReference. It deals with any holder it replaced
            // (state 1), then runs the block with holder.b (state 2). The block's result is
            // returned as this run's own result.
            10 -> {
                val current = thirdArg as AtomicReference<Any?>
                val holder: q1.u_2
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val scope = firstArg as yd.z_2
                        holder = q1.u_2(yd.b0_2.q(scope.m()), (secondArg as md.c_2).invoke(scope))
                        // A newer run replaces the previous one, which is cancelled and awaited.
                        val previous = current.getAndSet(holder) as q1.u_2?
                        if (previous != null) {
                            val job: yd.e1_2 = previous.a
                            firstArg = holder
                            label = 1
                            job.b(null)
                            if (job.h(this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    1 -> {
                        holder = firstArg as q1.u_2
                        yc.a_2.f(result)
                    }

                    2 -> {
                        holder = firstArg as q1.u_2
                        try {
                            yc.a_2.f(result)
                        } catch (e: Throwable) {
                            // Clears the shared slot only while it still holds this run's holder:
                            // compareAndSet is retried, and the loop stops once another run has
                            // put its own holder there. For example, if run A is replaced by run B
                            // and then A fails, compareAndSet(A, null) fails, get() returns B's
                            // holder, and B stays in place.
                            while (!current.compareAndSet(holder, null) && current.get() === holder) {
                            }
                            throw e
                        }
                        while (!current.compareAndSet(holder, null) && current.get() === holder) {
                        }
                        // The block's value, not unit, becomes the result of this run.
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Every exit from here clears the shared slot the same way as in state 2. That
                // covers a thrown failure, a normal return, and a later resumption in state 2.
                val outcome = try {
                    val block = fourthArg as md.e_2
                    val value = holder.b
                    firstArg = holder
                    label = 2
                    block.invoke(value, this)
                } catch (e: Throwable) {
                    while (!current.compareAndSet(holder, null) && current.get() === holder) {
                    }
                    throw e
                }
                if (outcome === suspended) {
                    return suspended
                }
                while (!current.compareAndSet(holder, null) && current.get() === holder) {
                }
                return outcome
            }

            // Variant 11 builds a ScopedTask from the receiver in firstArg, the block and both t0
            // values, and runs it through yd.b0_2.j. Once that returns, in either state, the
            // branch throws aa.b_2(), so it never completes with a value.
            11 -> {
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val pointerScope = firstArg as r2.n0_2
                        val task = ScopedTask(pointerScope, fourthArg as md.c_2, secondArg as t0.c_2, thirdArg as t0.o_2, null)
                        label = 1
                        if (yd.b0_2.j(task, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> yc.a_2.f(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw aa.b_2()
            }

            // Variant 12 passes the database, the receiver collector, the string array and the
            // t8.p_2 value to ScopedTask kind 10, and runs it through yd.b0_2.j; state 1 only
            // finishes.
            12 -> {
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val collector = firstArg as be.h_2
                        val task = ScopedTask(
                            secondArg as WorkDatabase_Impl,
                            collector,
                            thirdArg as Array<String>,
                            fourthArg as t8.p_2,
                            null,
                            10,
                        )
                        label = 1
                        if (yd.b0_2.j(task, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> yc.a_2.f(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // Variant 13 first awaits the worker's foreground info future (state 1) and fails with
            // IllegalStateException if that info is null. It then logs, submits a LambdaTask on
            // the updater's executor and waits for that update (state 2); the update's value
            // becomes the result.
            13 -> {
                // Read before the switch so the class name is available to both the error message
                // and the log line.
                val workerClassName = (secondArg as t8.o_2).c
                val worker = firstArg as k8.t_2
                val info: Any?
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val infoFuture: s3.m_2 = worker.a()
                        label = 1
                        info = l8.f0_2.a(infoFuture, worker, this)
                        if (info === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        yc.a_2.f(result)
                        info = result
                    }

                    2 -> {
                        yc.a_2.f(result)
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast accepts null, which the check below turns into an error. For example, a
                // worker class named Sample yields "Worker was marked important (Sample) but did
                // not provide ForegroundInfo".
                val foregroundInfo = info as k8.l_2?
                if (foregroundInfo == null) {
                    val message = Texts.concat(
                        "Worker was marked important (",
                        workerClassName,
                        ") but did not provide ForegroundInfo",
                    )
                    throw IllegalStateException(message)
                }
                val tag = u8.k.a
                k8.u_2.d().a(tag, "Updating notification for $workerClassName")
                val updater = thirdArg as u8.l_2
                val context = fourthArg as Context
                val workId: UUID = worker.b.a
                val executor = updater.a.b as t7.q_2
                val update = LambdaTask(updater, workId, foregroundInfo, context)
                val updateFuture: s3.m_2 = ye.d_2.n(b7.g_2(executor, 4, update))
                // Set before the done check, so if the future is still pending, the later
                // resumption returns the update's value directly from state 2.
                label = 2
                try {
                    // A finished future is read at once through s3.i_2.g without suspending. An
                    // ExecutionException raised there is replaced by its cause.
                    if (updateFuture.isDone()) {
                        return s3.i_2.g(updateFuture)
                    }
                } catch (e: ExecutionException) {
                    throw e.cause!!
                }
                // Otherwise the run suspends. A yd.l_2 built around this continuation gets a
                // listener on the future through l8.k and a handler from a2.b_2(16, updateFuture),
                // and waiter.p() is returned.
                val waiter = yd.l_2(1, ga.d_2.t(this))
                waiter.q()
                val listener = l8.k(updateFuture, waiter, 1)
                updateFuture.a(s3.n_2.INSTANCE, listener)
                waiter.u(a2.b_2(16, updateFuture))
                return waiter.p()
            }

            // Variant 14 waits on the owner's lock, then looks up or creates a TextClassifier
            // (state 2 when creation suspends) and calls mutex.g(null). Only then does it run the
            // block with t0.a_2 under yd.b0_2.H(200L, ...) (state 3), returning that result. The
            // lock covers only the lookup and creation; a failure there calls mutex.g(null) before
            // rethrowing.
            14 -> {
                val mutex: he.c_2
                val classifier: TextClassifier?
                if (label == 2) {
                    // State 2 resumes after a suspended creation; the created classifier, which
                    // may be null, is taken from result.
                    mutex = firstArg as he.c_2
                    classifier = try {
                        yc.a_2.f(result)
                        result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.g(null)
                        throw e
                    }
                } else {
                    val owner: v0.m_2
                    when (label) {
                        0 -> {
                            yc.a_2.f(result)
                            owner = thirdArg as v0.m_2
                            val lock: he.c_2 = owner.e
                            mutex = lock
                            firstArg = mutex
                            secondArg = owner
                            label = 1
                            if (lock.e(this) === suspended) {
                                return suspended
                            }
                        }

                        1 -> {
                            owner = secondArg as v0.m_2
                            mutex = firstArg as he.c_2
                            yc.a_2.f(result)
                        }

                        3 -> {
                            yc.a_2.f(result)
                            return result
                        }

                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reuse a live classifier, otherwise create one within 300 ms.
                    classifier = try {
                        val cached = owner.f
                        if (cached != null && !cached.isDestroyed()) {
                            cached
                        } else {
                            val creation = b9.d_2(owner, null, 7)
                            // The mutex is stored before the timed creation because state 2 must
                            // call mutex.g(null) after resuming; secondArg, the owner, is no
                            // longer needed.
                            firstArg = mutex
                            secondArg = null
                            label = 2
                            val created = yd.b0_2.H(300L, creation, this)
                            if (created === suspended) {
                                return suspended
                            }
                            created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.g(null)
                        throw e
                    }
                }
                mutex.g(null)
                val block = t0.a_2(classifier, fourthArg as md.e_2, null)
                // Both slots are cleared because state 3 only checks and returns the block's
                // result.
                firstArg = null
                secondArg = null
                label = 3
                return yd.b0_2.H(200L, block, this)
            }

            // Variant 15 animates toward the target in firstArg with w.AnimatableCalls.c, using
            // the spec currently in the thirdArg state (state 1). After the animation it reads the
            // listener from the fourthArg state and, if there is one, gives it animatable.d().
            15 -> {
                val animatable = secondArg as w.c_2<Any?, *>
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        // Compared with ==, so an equal value ends the run before any animation or
                        // listener call. For example, a target of 1.0f while the current value is
                        // 1.0f returns at once.
                        if (firstArg == animatable.e.getValue()) {
                            return unit
                        }
                        val target = firstArg
                        val specState: c1.e3_2<Any?> = thirdArg as c1.e1_2<Any?>
                        val spec = specState.getValue() as w.j_2<Any?>
                        label = 1
                        if (w.AnimatableCalls.c(animatable, target, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }

                    1 -> yc.a_2.f(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val listenerState: c1.e3_2<Any?> = fourthArg as c1.e1_2<Any?>
                // Read after the animation ends, so a listener replaced during the animation is
                // the one called; a null listener is skipped.
                val listener = listenerState.getValue() as md.c_2?
                listener?.invoke(animatable.d())
                return unit
            }

            // Variant 16: state 1 resumes after a frame step and state 2 after a wait for the
            // scale to change. Both restore the scope and the scale holder from firstArg and
            // secondArg.
            16 -> {
                val scale: kotlin.jvm.internal.t_2
                val scope: yd.z_2
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        scope = firstArg as yd.z_2
                        // A fresh holder for each run, starting at 1.0f. FrameStep receives this
                        // same object, so the zero checks read whatever value it holds after a
                        // step.
                        scale = kotlin.jvm.internal.t_2()
                        scale.b = 1.0f
                    }

                    1 -> {
                        scale = secondArg as kotlin.jvm.internal.t_2
                        scope = firstArg as yd.z_2
                        yc.a_2.f(result)
                        // A frame step that suspended resumes here, so the zero check the loop
                        // makes after each step must also run on this path before looping again.
                        if (scale.b == 0.0f) {
                            val changes = c1.j_2.G(t0.l_2(4, scope))
                            val condition = w.d0_2(2, null)
                            firstArg = scope
                            secondArg = scale
                            label = 2
                            if (be.k.j(changes, condition, this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    2 -> {
                        scale = secondArg as kotlin.jvm.internal.t_2
                        scope = firstArg as yd.z_2
                        yc.a_2.f(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs one step per frame; while the scale is zero it waits for it to change.
                while (true) {
                    val state = thirdArg as c1.e1_2<Any?>
                    val target = fourthArg as w.e0_2
                    val step = FrameStep(state, target, scale, scope)
                    // Scope and scale are saved before each step because states 1 and 2 read them
                    // back from these slots.
                    firstArg = scope
                    secondArg = scale
                    label = 1
                    if (context.get(r2.n1_2.b) != null) {
                        throw ClassCastException()
                    }
                    if (c1.j_2.u(context).d(step, this) === suspended) {
                        return suspended
                    }
                    if (scale.b == 0.0f) {
                        val changes = c1.j_2.G(t0.l_2(4, scope))
                        val condition = w.d0_2(2, null)
                        firstArg = scope
                        secondArg = scale
                        label = 2
                        if (be.k.j(changes, condition, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }

            else -> {
                // Variant 17 converts the Rect in thirdArg into n3.k bounds from its left, top,
                // right and bottom values. It awaits x2.d_2.a with the capture and session (state
                // 1), then passes x1.a0_2.z of the returned value to the Consumer in fourthArg.
                val outcome: Any?
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        val capture = firstArg as x2.d_2
                        val session = secondArg as ScrollCaptureSession
                        val rect = thirdArg as Rect
                        val bounds = n3.k(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        outcome = x2.d_2.a(capture, session, bounds, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        yc.a_2.f(result)
                        outcome = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A result that is not an n3.k throws ClassCastException before the consumer is
                // called.
                val captured = outcome as n3.k
                (fourthArg as Consumer<Any?>).accept(x1.a0_2.z(captured))
                return unit
            }
        }
    }
}
