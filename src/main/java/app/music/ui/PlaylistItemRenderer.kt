/*
 * Renders one of several pieces of playlist screen content, chosen by kind: a new-playlist row, an
 * empty-result message, three branches that pass a string state with a value-change lambda, two
 * selectable items and a sign-in message. Every branch reads the shared MutableState with a cast,
 * so the caller must pass the type that kind expects: String for 1, 2, 3 and 6, a nullable
 * PlaylistFilter for 4 and Boolean for 5 and the rest. Event lambdas are cached in the composer's
 * remembered slot, so recomposition reuses them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.music.ui

import x1.c
import x1.g
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import dev.magicapps.music_vk.R

// kind selects which list item or button content is rendered
class PlaylistItemRenderer(
    private val context: Context,
    private val state: MutableState<*>,
    private val kind: Int
) : (Any, Composer, Int) -> Unit {
    /**
     * Secondary constructor that takes state first; it only reorders the arguments into the
     * primary one.
     */
    constructor(state: MutableState<*>, context: Context, kind: Int) : this(context, state, kind)

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            // The body may be skipped only when (changed and 17) equals 16; shouldExecute also
            // honours the force bit passed as changed and 1.
            0 -> if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                val string = context.getString(R.string.p_playlist_new)
                // Built once, on first composition, when the slot holds Composer.Empty; unlike the
                // other branches it is not rebuilt when the state instance changes.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = f0.k(state, 4)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ActionRow(string, null, true, onClick as () -> Unit, composer, 3504)
            } else composer.skipToGroupEnd()
            1 -> if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                // A blank state string picks the no-local message and any other picks the
                // no-results message; for example "  " gives p_no_local and "rock" gives
                // p_no_results.
                val string = context.getString(
                    if ((state.value as String).isBlank()) R.string.p_no_local else R.string.p_no_results
                )
                z0.s4_2.b(string, null, MutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            } else composer.skipToGroupEnd()
            2 -> if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                val value = state.value as String
                val modifier = d0.k1_2.e(q1.p_2.b, 1.0f)
                val shape = j0.e_2.b(18)
                val container = FieldColor
                val transparent = x1.u_2.g
                val colors = z0.k4_2.c(container, container, transparent, transparent, transparent, composer, 2147469263)
                // changed(state) compares the state instance with the one stored last time and
                // records it, so a different instance rebuilds the remembered lambda and the same
                // instance keeps it.
                val stateChanged = composer.changed(state)
                var onValueChange = composer.rememberedValue()
                if (stateChanged || onValueChange === Composer.Empty) {
                    onValueChange = a0.j3_2(state, 3)
                    composer.updateRememberedValue(onValueChange)
                }
                @Suppress("UNCHECKED_CAST")
                z0.o4_2.a(
                    value, onValueChange as (String) -> Unit, modifier, false, null,
                    k1.k.c(296175873, LocalizedLabel(context, 5), composer), searchPlaceholder,
                    null, null, null, true, 0, 0, shape, colors, composer, 113246592, 1965688
                )
            } else composer.skipToGroupEnd()
            3 -> if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                val value = state.value as String
                val modifier = d0.k1_2.e(q1.p_2.b, 1.0f)
                val shape = j0.e_2.b(18)
                val container = FieldColor
                val transparent = x1.u_2.g
                val colors = z0.k4_2.c(container, container, transparent, transparent, transparent, composer, 2147469263)
                val stateChanged = composer.changed(state)
                var onValueChange = composer.rememberedValue()
                if (stateChanged || onValueChange === Composer.Empty) {
                    // Shares the layout of kind 2; only the lambda argument, the label key and the
                    // placeholder differ.
                    onValueChange = a0.j3_2(state, 5)
                    composer.updateRememberedValue(onValueChange)
                }
                @Suppress("UNCHECKED_CAST")
                z0.o4_2.a(
                    value, onValueChange as (String) -> Unit, modifier, false, null,
                    k1.k.c(704534454, LocalizedLabel(context, 14), composer), filterPlaceholder,
                    null, null, null, true, 0, 0, shape, colors, composer, 113246592, 1965688
                )
            } else composer.skipToGroupEnd()
            4 -> if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                // Selected only when no filter is set, that is, when the state value is null.
                val selected = (state.value as PlaylistFilter?) == null
                val stateChanged = composer.changed(state)
                var onClick = composer.rememberedValue()
                if (stateChanged || onClick === Composer.Empty) {
                    // Rebuilt like the value-change lambdas whenever the state instance changes.
                    onClick = StateAction(state, 2)
                    composer.updateRememberedValue(onClick)
                }
                val label = k1.k.c(-1368801698, LocalizedLabel(context, 22), composer)
                val accent = Colormap.AccentColor
                @Suppress("UNCHECKED_CAST")
                z0.k0_2.a(
                    selected, onClick as () -> Unit, label, null, false, null,
                    z0.y0_2.a(x1.u_2.c(0.18f, accent), accent, composer), null, null, composer, 384, 3832
                )
            } else composer.skipToGroupEnd()
            5 -> if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                // True picks the restoring text and false the sign-in text; a null value would
                // fail the Boolean cast.
                val string = context.getString(
                    if (state.value as Boolean) R.string.p_restoring else R.string.p_sign_in
                )
                z0.s4_2.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else composer.skipToGroupEnd()
            6 -> if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                val value = state.value as String
                val modifier = d0.k1_2.e(q1.p_2.b, 1.0f)
                val shape = j0.e_2.b(18)
                val container = FieldColor
                val transparent = x1.u_2.g
                val colors = z0.k4_2.c(container, container, transparent, transparent, transparent, composer, 2147469263)
                val stateChanged = composer.changed(state)
                var onValueChange = composer.rememberedValue()
                if (stateChanged || onValueChange === Composer.Empty) {
                    // A third branch of the same shape, bound with argument 16 and the query
                    // placeholder.
                    onValueChange = a0.j3_2(state, 16)
                    composer.updateRememberedValue(onValueChange)
                }
                @Suppress("UNCHECKED_CAST")
                z0.o4_2.a(
                    value, onValueChange as (String) -> Unit, modifier, false, null,
                    k1.k.c(-567037941, LocalizedLabel(context, 28), composer), queryPlaceholder,
                    null, null, null, true, 0, 0, shape, colors, composer, 113246592, 1965688
                )
            } else composer.skipToGroupEnd()
            else -> if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                // The default branch covers every kind from 7 up and any negative kind; the state
                // must hold a Boolean, which is used directly as the selected flag.
                val selected = state.value as Boolean
                val stateChanged = composer.changed(state)
                var onClick = composer.rememberedValue()
                if (stateChanged || onClick === Composer.Empty) {
                    onClick = StateAction(state, 16)
                    composer.updateRememberedValue(onClick)
                }
                val label = k1.k.c(1575576950, LocalizedLabel(context, 25), composer)
                val accent = Colormap.AccentColor
                @Suppress("UNCHECKED_CAST")
                z0.k0_2.a(
                    selected, onClick as () -> Unit, label, null, false, null,
                    z0.y0_2.a(x1.u_2.c(0.18f, accent), accent, composer), null, null, composer, 384, 3832
                )
            } else composer.skipToGroupEnd()
        }
    }
}
