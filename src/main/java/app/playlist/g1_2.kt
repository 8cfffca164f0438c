/*
 * Packs ten three-argument callbacks into one class: kind picks a branch of invoke, and that
 * branch casts arg1 and arg2 to the types it needs. Branches 0, 7 and 8 return a built value
 * between composer.a0 and composer.p(false), and branch 1 sets a typeface span. Every other branch
 * emits through the composer and returns Unit. Most composable branches reuse a value from
 * composer.P unless it is the c1.o_2.a marker or a key check reports a change; in that case they
 * build a new value and pass it to composer.l0.
 */
package app.playlist

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.gesture.BottomTab
import app.music.ui.BoundAction
import app.music.ui.ControllerAction
import app.music.ui.GradientPalette
import app.music.ui.PlaybackSpeedPanelKt
import app.music.ui.PlaylistComponentsKt
import app.music.ui.PlaylistDetail
import app.music.ui.PodcastPreferences
import app.music.ui.StreamTrack
import app.music.ui.VisualizerMode
import b3.*
import c1.*
import f3.*
import o2.*
import q1.*
import x1.*
import w.c
import w1.a
import y.b
import dev.magicapps.music_vk.R
import z0.s4_2

class g1_2 : md.f_2 {
    /**
     * Any kind outside 0 to 8, negatives included, falls to the else branch, which casts arg1 to
     * md.c_2 and arg2 to z.c_2.
     */
    val kind: Int
    /**
     * Both captured values are untyped: a kind paired with values of other types fails with
     * ClassCastException only when invoke casts them.
     */
    val arg1: Any?
    val arg2: Any?

    constructor(arg1: Any?, kind: Int, arg2: Any?) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Takes the values in the opposite order and requires arg1 to be an md.c_2; invoke reads the
     * fields the same way for either constructor.
     */
    constructor(arg2: Any?, arg1: md.c_2, kind: Int) {
        this.kind = kind
        this.arg2 = arg2
        this.arg1 = arg1
    }

    /**
     * Branches 0, 7 and 8 use only p2, as the composer; branches 2 to 6 and the else branch also
     * read p3 as change bits; branch 1 takes the span style in p1 and the start and end offsets in
     * p2 and p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = q1.p_2.b
        // Checked with === against composer.P results, so only this exact marker object counts as
        // nothing stored.
        val empty = c1.o_2.a
        return when (kind) {
            // Builds a pointer-input modifier on eventRegistry from a stored scope, a press state,
            // the latest onAction and an i1_2 handler, plus a dispose effect keyed on the
            // registry.
            0 -> {
                val onAction = arg1 as md.c_2
                val eventRegistry = arg2 as b0.j_2
                val composer = p2 as c1.t_2
                // Matched by composer.p(false) just before result is returned; any new exit from
                // this branch needs the same closing call.
                composer.a0(-102778667)
                var rememberedScope = composer.P()
                if (rememberedScope === empty) {
                    rememberedScope = c1.j_2.o(composer)
                    composer.l0(rememberedScope)
                }
                val scope = rememberedScope as yd.z_2
                var rememberedState = composer.P()
                if (rememberedState === empty) {
                    // Starts as null, and the same object goes to both the dispose effect and the
                    // pointer handler.
                    rememberedState = c1.j_2.z(null)
                    composer.l0(rememberedState)
                }
                val pressState = rememberedState as c1.e1_2<*>
                val currentOnAction = c1.j_2.D(onAction, composer)
                val registryChanged = composer.f(eventRegistry)
                var disposeEffect = composer.P()
                if (registryChanged || disposeEffect === empty) {
                    disposeEffect = a0.b_2(pressState, 16, eventRegistry)
                    composer.l0(disposeEffect)
                }
                c1.j_2.d(eventRegistry, disposeEffect as md.c_2, composer)
                // Non-short-circuit or runs all three composer checks on every pass, even after
                // one has already returned true.
                val inputsChanged = composer.h(scope) or composer.f(eventRegistry) or composer.f(currentOnAction)
                var pointerHandler = composer.P()
                if (inputsChanged || pointerHandler === empty) {
                    pointerHandler = i1_2(scope, pressState, eventRegistry, currentOnAction)
                    composer.l0(pointerHandler)
                }
                val result = k2.l0_2.a(modifierCompanion, eventRegistry, pointerHandler as PointerInputEventHandler)
                composer.p(false)
                result
            }
            1 -> {
                val spannable = arg1 as Spannable
                val style = arg2 as f0.f_2
                val spanStyle = p1 as b3.i0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                // Unset fields fall back to f3.s_2.h, 0 and 65535; a span style that sets only a
                // family resolves with exactly those three values.
                val fontWeight = spanStyle.c ?: f3.s_2.h
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val paragraph = style.c as j3.c_2
                val resolved = (paragraph.f as f3.j_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A result that is not an f3.c0_2 goes through t8.m_2 with the previous
                // paragraph.k, and the new tracker replaces paragraph.k before its d is used; an
                // f3.c0_2 supplies its b directly.
                if (resolved !is f3.c0_2) {
                    val tracker = t8.m_2(resolved, paragraph.k)
                    paragraph.k = tracker
                    typeface = tracker.d as Typeface
                } else {
                    typeface = resolved.b as Typeface
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary of start to end
                // outside the typeface span.
                spannable.setSpan(e3.b_2(1, typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                Unit
            }
            2 -> {
                val tracks = arg2 as List<*>
                val onClick = arg1 as md.c_2
                val composer = p2 as c1.t_2
                val dirty = p3 as Int
                // composer.S gets bit 1 of dirty and whether bits 0x11 differ from 16: dirty 16
                // makes that second argument false, and dirty 17 or 1 makes it true. Branches 3 to
                // 6 and the else branch repeat this test.
                if (composer.S(dirty and 1, (dirty and 0x11) != 16)) {
                    val title = a.a_2.E(R.string.p_local_music, composer)
                    // The size serves as both the plural quantity and the format argument, so 3
                    // tracks pick the form for 3 and print 3.
                    val subtitle = a.a_2.z(R.plurals.p_track_count, tracks.size, arrayOf<Any>(tracks.size), composer)
                    val icon = ye.l_2.q()
                    // first() throws NoSuchElementException on an empty list, so this branch needs
                    // at least one track, and that track must be a StreamTrack.
                    val thumb = (tracks.first() as StreamTrack).artist
                    val onClickChanged = composer.f(onClick)
                    var onClickAction = composer.P()
                    // Rebuilt only when composer.f(onClick) is true or nothing is stored;
                    // otherwise the stored wrapper is passed on.
                    if (onClickChanged || onClickAction === empty) {
                        onClickAction = BoundAction(onClick, 2)
                        composer.l0(onClickAction)
                    }
                    PlaylistComponentsKt.PlaylistSection(
                        title,
                        subtitle,
                        icon,
                        thumb,
                        VisualizerMode.SUNSET,
                        true,
                        onClickAction as md.a_2,
                        composer,
                        221184,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            // Emits one node with the d0.v_2 measure policy, holding a language label and the
            // current language name.
            3 -> {
                val context = arg1 as Context
                val languageTag = arg2 as String
                val composer = p2 as c1.t_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = d0.b_2.p(d0.k1_2.e(modifierCompanion, 1.0f), 8f)
                    val measurePolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = q1.a_2.c(composer, modifier)
                    val factory = q2.f_2.b
                    // Closed by composer.p(true) after both texts; the factory reaches composer.k
                    // only when the composer's S property is true, otherwise composer.o0 is
                    // called.
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    // These values are computed before e0, and each is handed to c1.j_2 with its
                    // own q2.f_2 member; branch 4 repeats this sequence for each node.
                    c1.j_2.F(composer, measurePolicy, q2.f_2.e)
                    c1.j_2.F(composer, localMap, q2.f_2.d)
                    c1.j_2.v(composer, compositeKeyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, materialized, q2.f_2.c)
                    val label = context.getString(R.string.p_language)
                    s4_2.b(label, null, GradientPalette.NONE, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    // Only the exact tags "ru" and "en" get fixed names; "en-US" or any other tag
                    // shows R.string.p_system.
                    val systemLanguage = when (languageTag) {
                        "ru" -> "Русский"
                        "en" -> "English"
                        else -> context.getString(R.string.p_system)
                    }
                    s4_2.b(systemLanguage, null, GradientPalette.accentColor1, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // Opens a row node that holds the artwork strip and a padded column node with the name
            // and track count.
            4 -> {
                val detail = arg1 as PlaylistDetail
                val context = arg2 as Context
                val composer = p2 as c1.t_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val rowPolicy = d0.g1_2.a(d0.h_2.a, q1.c_2.l, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowModifier = q1.a_2.c(composer, modifierCompanion)
                    val rowFactory = q2.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(rowFactory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, rowPolicy, q2.f_2.e)
                    c1.j_2.F(composer, rowLocalMap, q2.f_2.d)
                    c1.j_2.v(composer, rowKeyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, rowModifier, q2.f_2.c)
                    val tracks = detail.tracks
                    // mapNotNull drops tracks without artwork, so this list can be shorter than
                    // tracks, or empty.
                    PlaylistComponentsKt.TrackListScreen(
                        tracks.mapNotNull { it.artwork },
                        d0.k1_2.m(modifierCompanion, 112f),
                        null,
                        composer,
                        48,
                        4,
                    )
                    val columnPadding = d0.b_2.t(modifierCompanion, 18f, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnModifier = q1.a_2.c(composer, columnPadding)
                    val columnFactory = q2.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(columnFactory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, columnPolicy, q2.f_2.e)
                    c1.j_2.F(composer, columnLocalMap, q2.f_2.d)
                    c1.j_2.v(composer, columnKeyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, columnModifier, q2.f_2.c)
                    val name = detail.summary.name
                    val fontSize = ga.d_2.p(28)
                    val lineHeight = ga.d_2.p(32)
                    s4_2.b(name, null, 0L, fontSize, f3.s_2.k, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 199680, 6, 130006)
                    // Unlike branch 2, this string comes from context.resources, with tracks.size
                    // as both the quantity and the format argument.
                    val trackCount = context.resources.getQuantityString(
                        R.plurals.p_track_count,
                        tracks.size, tracks.size
                    )
                    s4_2.b(trackCount, null, GradientPalette.accentColor1, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    // The first p(true) closes the column node and the second closes the row node
                    // opened at the branch start; each one matches an e0.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            // Shows the label at indexState.h(); an index outside tabs throws
            // IndexOutOfBoundsException, and the element must be a BottomTab.
            5 -> {
                val tabs = arg1 as List<*>
                val indexState = arg2 as c1.m1_2
                val composer = p2 as c1.t_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val label = (tabs[indexState.h()] as BottomTab).label
                    val fontSize = ga.d_2.p(32)
                    val fontWeight = f3.s_2.k
                    s4_2.b(
                        label,
                        d0.b_2.t(q1.p_2.b, 0.0f, 0.0f, 0.0f, 14f, 7),
                        0L, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131028,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            // The ControllerAction around controller is rebuilt only when composer.h(controller)
            // is true or nothing is stored.
            6 -> {
                val pref = arg1 as PodcastPreferences
                val controller = arg2 as o7.y_2
                val composer = p2 as c1.t_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val controllerChanged = composer.h(controller)
                    var onChange = composer.P()
                    if (controllerChanged || onChange === empty) {
                        onChange = ControllerAction(controller, 4)
                        composer.l0(onChange)
                    }
                    PlaybackSpeedPanelKt.PlaybackSpeedPanel(pref, onChange as md.c_2, composer, 56)
                } else {
                    composer.V()
                }
                Unit
            }
            // Returns what modifierFactory builds from a provider of animatable.c. The target
            // state and the animatable are each stored once, and an effect built from both is
            // registered through c1.j_2.e with Unit as its key.
            7 -> {
                val targetProvider = arg2 as md.a_2
                val modifierFactory = arg1 as md.c_2
                val composer = p2 as c1.t_2
                composer.a0(759876635)
                var rememberedTarget = composer.P()
                if (rememberedTarget === empty) {
                    rememberedTarget = c1.j_2.q(targetProvider)
                    composer.l0(rememberedTarget)
                }
                val targetState = rememberedTarget as e3_2<*>
                var rememberedAnimatable = composer.P()
                if (rememberedAnimatable === empty) {
                    // Copies the target's a only when the animatable is first built; later passes
                    // reuse the stored animatable whatever the target then holds.
                    val initial = w1.a_2((targetState.value as w1.a_2).a)
                    rememberedAnimatable = w.c_2(initial, v0.d0_2.b, w1.a_2(v0.d0_2.c), 8)
                    composer.l0(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as w.c_2<*, *>
                val animatableChanged = composer.h(animatable)
                var effect = composer.P()
                if (animatableChanged || effect === empty) {
                    effect = sc.k0_2(targetState, animatable, null, 4)
                    composer.l0(effect)
                }
                c1.j_2.e(composer, Unit, effect as md.e_2)
                val animatedValue = animatable.c
                val valueChanged = composer.f(animatedValue)
                var valueProvider = composer.P()
                // Rebuilt whenever composer.f(animatedValue) is true, so modifierFactory then
                // receives a fresh provider.
                if (valueChanged || valueProvider === empty) {
                    valueProvider = v0.c0_2(animatedValue, 0)
                    composer.l0(valueProvider)
                }
                val result = modifierFactory.invoke(valueProvider as md.a_2) as q1.s_2
                composer.p(false)
                result
            }
            // Asks indication for an instance on every pass and wraps it in y.n0_2, rebuilding the
            // wrapper only when composer.f(instance) is true or nothing is stored.
            8 -> {
                val indication = arg1 as y.k0_2
                val eventRegistry = arg2 as b0.j_2
                val composer = p2 as c1.t_2
                composer.a0(-353972293)
                val instance = indication.b(eventRegistry, composer)
                val instanceChanged = composer.f(instance)
                var node = composer.P()
                if (instanceChanged || node === empty) {
                    node = y.n0_2(instance)
                    composer.l0(node)
                }
                val result = node as y.n0_2
                composer.p(false)
                result
            }
            else -> {
                // A stored z.d_2 builder is refilled by buildContent on each pass, and only after
                // that is it given state and the composer.
                val buildContent = arg1 as md.c_2
                val state = arg2 as z.c_2
                val composer = p2 as c1.t_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    var rememberedBuilder = composer.P()
                    if (rememberedBuilder === empty) {
                        rememberedBuilder = z.d_2()
                        composer.l0(rememberedBuilder)
                    }
                    val listBuilder = rememberedBuilder as z.d_2
                    // The builder is reused across recompositions, so it is emptied before refilling
                    listBuilder.a.clear()
                    buildContent.invoke(listBuilder)
                    listBuilder.a(state, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
