/*
 * Bundles many unrelated zero-argument actions into one Function0 and runs the one chosen by kind.
 * Each branch casts target and argument to its own types and performs one step, such as storing a
 * value, walking a node chain into a shared configuration, removing a listener or network
 * callback, forwarding input events, or refreshing accessibility bounds after a scroll. Only the
 * three constructor values are kept, so each kind needs matching target and argument types or the
 * casts throw ClassCastException. Kinds 7, 8 and 13 return a computed result, the last branch
 * returns true and the rest return Unit.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.music.session

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.work.impl.WorkDatabase
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import o2.a1_2
import q2.e1_2
import q2.v1_2
import q2.x1_2
import r2.b2_2
import y2.d
import y2.e
import z0.v3_2
import z0.w1_2
import z0.w3

/**
 * Any kind outside 0 to 13, negative values included, reaches the final branch, which expects
 * target to be the sheet state.
 */
class ActionRunner(val target: Any?, val kind: Int, val argument: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = target as s_2
                val scope = state.m
                val value = argument
                val offset = state.d().d(value)
                if (!offset.isNaN()) {
                    val owner = scope.a
                    // When d() gave a number, for example 12.5, it goes to owner.i, owner.j gets
                    // 0.0f and h(null) follows; a NaN skips all three.
                    owner.i.i(offset)
                    owner.j.i(0.0f)
                    state.h(null)
                }
                // g(value) runs on both paths, so the value is stored even when the offset was
                // NaN.
                state.g(value)
                return Unit
            }
            1 -> {
                (target as k2.d_2).d(argument as q1.r_2)
                return Unit
            }
            2 -> {
                // The message is logged before the callback is unregistered, so it appears even if
                // unregistering throws.
                k8.u_2.d().a(p8.i_2.a, "NetworkRequestConstraintController unregister callback")
                (target as p8.e_2).a.unregisterNetworkCallback(argument as p8.d_2)
                return Unit
            }
            3 -> {
                val nodes = (target as q2.g0_2).H
                // The caller shares configuration through the ObjectRef, so any config replaced
                // below is what the caller sees afterwards.
                val configuration = argument as Ref.ObjectRef<Any?>
                // Walks the node chain and applies every semantics node to the shared configuration.
                if ((nodes.g as q1.r_2).e and 8 != 0) {
                    // The aggregate mask on nodes.g gates the whole scan and each node's own d
                    // mask gates its subtree, so a chain without bit 8 costs one check.
                    var node: q1.r_2? = nodes.f as x1_2?
                    while (node != null) {
                        if (node.d and 8 != 0) {
                            var current: q1.r_2? = node
                            // Iterative depth-first walk: current is the node in hand, and stack,
                            // made lazily with room for 16, holds pending siblings.
                            var stack: e1.e_2? = null
                            while (current != null) {
                                if (current is v1_2) {
                                    // When K() is true a fresh config with e set replaces the
                                    // shared one, so this node and every later one write into the
                                    // new config.
                                    if (current.K()) {
                                        val config = y2.l_2()
                                        configuration.element = config
                                        config.e = true
                                    }
                                    if (current.A0()) {
                                        (configuration.element as y2.l_2).d = true
                                    }
                                    current.w(configuration.element as y2.x_2)
                                } else if (current.d and 8 != 0 && current is q2.j_2) {
                                    var child: q1.r_2? = current.q
                                    var count = 0
                                    while (child != null) {
                                        if (child.d and 8 != 0) {
                                            // The first matching child becomes current directly;
                                            // from the second match on, current and each further
                                            // child are pushed, so a single-child chain never
                                            // allocates a stack.
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = e1.e_2(arrayOfNulls<q1.r_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.g
                                    }
                                    // continue skips the pop so the single child is handled next;
                                    // otherwise current comes from q2.k.e(stack), and the inner
                                    // loop ends once that yields null.
                                    if (count == 1) continue
                                }
                                current = q2.k.e(stack)
                            }
                        }
                        node = node.f
                    }
                }
                return Unit
            }
            4 -> {
                // block fills the shared scope e1_2.O first; the values it leaves are then
                // compared with those the coordinator recorded last time.
                val block = target as Function1<Any?, Any?>
                val scope = e1_2.O
                block.invoke(scope)
                val coordinator = argument as e1_2
                val previousShape = coordinator.E
                val shape = scope.m
                // Shape is compared by identity and clip by value, so a new but equal shape object
                // still counts as changed.
                val shapeChanged = if (previousShape !== shape) 1 else 0
                val previousClip = coordinator.F
                val clip = scope.n
                var clipChanged = 0
                if (previousClip != clip) {
                    clipChanged = 1
                }
                if (shapeChanged != 0 || clipChanged != 0) {
                    coordinator.E = shape
                    coordinator.F = clip
                    // p.F() needs G, which stays false until the first call finishes, plus a clip
                    // change or a shape change while clip is true; example: a new shape with clip
                    // false is stored but F() is skipped.
                    if (coordinator.G && (clipChanged != 0 || (clip && shapeChanged != 0))) {
                        coordinator.p.F()
                    }
                }
                coordinator.G = true
                scope.u = scope.m.a(scope.p, scope.r, scope.q)
                return Unit
            }
            // The result of q2.k.h reaches the caller through its ObjectRef, not through the
            // return value.
            5 -> {
                (target as Ref.ObjectRef<Any?>).element = q2.k.h(argument as q3.t_2, a1_2.a)
                return Unit
            }
            6 -> {
                val tracker = (target as q8.b_2).a
                val listener = argument as q8.a_2
                // The lock on tracker.c guards d; d() runs only when this removal empties it, so
                // removing an absent listener, or one among others, does nothing more.
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                return Unit
            }
            7 -> {
                return r2.u_2.g(target as r2.u_2, argument as KeyEvent)
            }
            8 -> {
                val view = target as r2.u_2
                return r2.u_2.e(argument as MotionEvent, view)
            }
            9 -> {
                val delegate = argument as r2.a0_2
                val scope = target as b2_2
                val horizontal = scope.f
                // f and g are the current scroll sources, d and e the floats saved at the end of
                // the previous call.
                val vertical = scope.g
                val oldHorizontal = scope.d
                val oldVertical = scope.e
                var deltaX = 0f
                if (horizontal != null && oldHorizontal != null) {
                    // A delta stays 0 when either side is null; example: old 40f and current 55f
                    // give deltaX 15f.
                    deltaX = (horizontal.a.invoke() as Number).toFloat() - oldHorizontal
                }
                var deltaY = 0f
                if (vertical != null && oldVertical != null) {
                    deltaY = (vertical.a.invoke() as Number).toFloat() - oldVertical
                }
                if (deltaX != 0f || deltaY != 0f) {
                    val virtualId = delegate.r(scope.b)
                    val focusedNode = delegate.j().b(delegate.j) as y2.q_2?
                    if (focusedNode != null) {
                        // An IllegalStateException from a bounds update is dropped so the hovered
                        // node and invalidate() still run.
                        try {
                            val focusedInfo = delegate.l
                            if (focusedInfo != null) {
                                focusedInfo.a.setBoundsInScreen(delegate.b(focusedNode))
                            }
                        } catch (ignored: IllegalStateException) {}
                    }
                    val hoveredNode = delegate.j().b(delegate.k_2) as y2.q_2?
                    if (hoveredNode != null) {
                        try {
                            val hoveredInfo = delegate.m
                            if (hoveredInfo != null) {
                                hoveredInfo.a.setBoundsInScreen(delegate.b(hoveredNode))
                            }
                        } catch (ignored: IllegalStateException) {}
                    }
                    delegate.b.invalidate()
                    val scrolledNode = delegate.j().b(virtualId) as y2.q_2?
                    if (scrolledNode != null) {
                        val semantics = scrolledNode.a
                        if (semantics != null) {
                            val layoutNode = semantics.c
                            if (layoutNode != null) {
                                // Sources are recorded per virtual id, and n is called, only when
                                // the scrolled node has both a and its c.
                                if (horizontal != null) delegate.o.h(virtualId, horizontal)
                                if (vertical != null) delegate.p.h(virtualId, vertical)
                                delegate.n(layoutNode)
                            }
                        }
                    }
                }
                // Fresh values are saved last so the next call measures deltas from here; a null
                // source keeps its old value.
                if (horizontal != null) scope.d = horizontal.a.invoke() as Float?
                if (vertical != null) scope.e = vertical.a.invoke() as Float?
                return Unit
            }
            10 -> {
                (target as u1.c_2).r.invoke(argument as u1.d_2)
                return Unit
            }
            11 -> {
                val manager = target as l8.r_2
                val database: WorkDatabase = manager.e
                val id = argument as UUID
                // database.o runs the l5.j_2 built from the manager and id, and l8.i_2.b with d, e
                // and g follows only after it returns.
                database.o(l5.j_2(manager, 27, id))
                l8.i_2.b(manager.d, manager.e, manager.g)
                return Unit
            }
            12 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as v1.a0_2).T0()
                return Unit
            }
            13 -> {
                var bounds: w1.b_2?
                val provider = target as Function0<Any?>?
                if (provider != null) {
                    bounds = provider.invoke() as w1.b_2?
                    if (bounds != null) {
                        return bounds
                    }
                }
                var coordinator: e1_2? = argument as e1_2
                if (!coordinator!!.Y0().o) {
                    coordinator = null
                }
                bounds = if (coordinator != null) {
                    od.a_2.a(0L, g8.a_2.F(coordinator.d))
                } else {
                    null
                }
                return bounds
            }
            else -> {
                val sheetState = target as v3_2
                // The sheet action on argument starts only if a.d accepts PartiallyExpanded; true
                // is returned either way.
                if (sheetState.a.d.invoke(w3.PartiallyExpanded) as Boolean) {
                    yd.b0_2.x(argument as yd.z_2, null, null, w1_2(sheetState, null, 5), 3)
                }
                return java.lang.Boolean.TRUE
            }
        }
    }
}
