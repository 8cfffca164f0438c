/*
 * Dispatches one two-argument function object to one of many behaviours chosen by the index given
 * at construction, so a single class serves as composable content, list key selectors, state
 * savers and coroutine-context folds. Composable cases cast the arguments to a Composer and a
 * changed-flags int, then either emit content or skip the group. The other cases take ids or keys
 * from list items, save registry or scroll state, or combine coroutine contexts.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.music.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SkipNext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import c1.compose
import dev.magicapps.music_vk.R
import k2.a
import x1.d
import z0.o
import kotlin.coroutines.CoroutineContext

class ComposeLambda(private val index: Int) : (Any?, Any?) -> Any? {
    /**
     * The first argument is ignored; only index selects behaviour.
     */
    constructor(unused: Int, index: Int) : this(index)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        // Indexes 0 and 1 share this body. With changed flags c, content is emitted when c and 3
        // is not 2 or the composer cannot skip: c = 3 emits, while c = 2 may skip to the group
        // end.
        0, 1 -> { val p = p1 as Composer; val c = p2 as Int; if (p.shouldExecute(c and 3 != 2, c and 1)) z0.d1_2.b(gf.g_2.s(), null, null, 0L, p, 48, 12) else p.skipToGroupEnd(); Unit }
        2 -> { val p = p1 as Composer; val c = p2 as Int; if (p.shouldExecute(c and 3 != 2, c and 1)) z0.d1_2.b(ga.d_2.n(), null, null, 0L, p, 48, 12) else p.skipToGroupEnd(); Unit }
        3 -> { val p = p1 as Composer; val c = p2 as Int; if (p.shouldExecute(c and 3 != 2, c and 1)) z0.d1_2.b(ye.l_2.p(), null, null, 0L, p, 48, 12) else p.skipToGroupEnd(); Unit }
        // Key selector that ignores the position and keys each row by track id.
        4 -> { p1 as Int; (p2 as StreamTrack).id }
        5 -> { val p = p1 as Composer; p2 as Int; compose(p) { OnboardingScreens.WelcomeCard() }; Unit }
        6 -> { val p = p1 as Composer; p2 as Int; compose(p) { OnboardingScreens.ReviewSection() }; Unit }
        7 -> { p1 as Int; (p2 as OfflineEntry).key }
        8 -> {
            p1 as SaverScope
            val holder = p2 as n1.d_2
            val saved = holder.b
            // Stores each registry's saved state, dropping registries that saved nothing
            holder.c.forEach { key, registry ->
                val state = registry.performSave()
                if (state.isEmpty()) saved.remove(key) else saved[key] = state
            }
            // Returning null when every registry saved nothing tells the saver there is nothing to
            // store.
            if (saved.isEmpty()) null else saved
        }
        // Identity saver that returns the value unchanged.
        9 -> { p1 as SaverScope; p2 }
        10 -> { val p = p1 as Composer; val c = p2 as Int; if (p.shouldExecute(c and 3 != 2, 1 and c)) z0.d1_2.b(Icons.Rounded.SkipNext, a.a_2.E(R.string.widget_next, p), d0.k1_2.m(Modifier, pc.x_2.b), p.consume(z0.n0_2.a).o, p, 384, 0) else p.skipToGroupEnd(); Unit }
        11 -> { val p = p1 as Composer; val c = p2 as Int; if (p.shouldExecute(c and 3 != 2, c and 1)) z0.d1_2.b(e5.h_2.o(), a.a_2.E(R.string.back, p), null, p.consume(z0.n0_2.a).o, p, 0, 4) else p.skipToGroupEnd(); Unit }
        12 -> { val p = p1 as Composer; val c = p2 as Int; if (p.shouldExecute(c and 3 != 2, c and 1)) sc.q0_2.c(x1.u_2.d, p, 6) else p.skipToGroupEnd(); Unit }
        13 -> { val w = p1 as k2.w_2; p2 as Float; w.a(); Unit }
        // Takes two ints and does nothing.
        14 -> { p1 as Int; p2 as Int; Unit }
        // Saves only the scroll position.
        15 -> { p1 as SaverScope; (p2 as ScrollState).value }
        // Fold step that keeps the accumulator whatever the element is.
        16 -> { val acc = p1 as Boolean; p2 as CoroutineContext.Element; acc }
        // Any index other than 0 to 16, including negative ones, behaves like 17.
        17 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        else -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
    }
}
