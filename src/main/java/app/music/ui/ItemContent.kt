/*
 * Supplies three item bodies that all read one shared state holder. Variant 0 hands an action
 * built by f0.k(state, 8) to Screens.ActionItem. Variant 1 passes the state's Boolean and a toggle
 * lambda to FollowComposables.FollowToggle. Any other variant passes a0.j3_2(state, 8) to
 * Screens.ValueItem. Each branch first applies the same flags skip check and returns yc.y_2.a.
 */
package app.music.ui

import c1.P
import c1.S
import c1.V
import c1.f
import c1.l0
import dev.magicapps.music_vk.R

class ItemContent(state: c1.e1_2<*>, variant: Int) : md.f_2 {
    @JvmField
    val variant: Int
    @JvmField
    val state: c1.e1_2<*>

    init {
        this.variant = variant
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val selected = variant
        val itemScope = p1 as f0.c_2
        val composer = p2 as c1.t_2
        val flags = p3 as Int
        when (selected) {
            0 -> {
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    var remembered = composer.P()
                    // Only an empty slot triggers construction, so this lambda is created once and
                    // kept even if a different state is passed later.
                    if (remembered === c1.o_2.a) {
                        remembered = f0.k(state, 8)
                        composer.l0(remembered)
                    }
                    Screens.ActionItem(remembered as md.a_2, composer, 6)
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
            1 -> {
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val followingState = state
                    // state.value must be a Boolean here or the cast throws. It is read on every
                    // call, so FollowToggle always gets the current value.
                    val following = followingState.value as Boolean
                    val changed = composer.f(followingState)
                    var toggle = composer.P()
                    // Unlike variant 0, the toggle here is rebuilt whenever composer.f reports
                    // followingState as changed.
                    if (changed || toggle === c1.o_2.a) {
                        toggle = f0.k(followingState, 14)
                        composer.l0(toggle)
                    }
                    FollowComposables.FollowToggle(
                        following,
                        toggle as md.a_2,
                        a.a_2.E(R.string.podcast_following, composer), composer, 0
                    )
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
            else -> {
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val valueState = state
                    val changed = composer.f(valueState)
                    var onChange = composer.P()
                    if (changed || onChange === c1.o_2.a) {
                        onChange = a0.j3_2(valueState, 8)
                        composer.l0(onChange)
                    }
                    Screens.ValueItem(onChange as md.c_2, composer, 0)
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
        }
    }
}
