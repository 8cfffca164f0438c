/*
 * Implements a two-argument function whose type number selects one of twelve branches: 0 through
 * 10, plus a fallback for any other value. Each branch casts field1, field2 and field3 to the
 * types it needs. Case 0 treats p1 as a Float amount and updates a running total. The other
 * branches treat p1 as a c1.t_2 composer and either forward to a screen function with fixed flags,
 * or read p2 as Int change flags and emit content themselves. The emitting branches share one
 * pattern: they skip through composer.V() when composer.S(...) returns false. Otherwise they reuse
 * callbacks read with composer.P(), rebuilding and storing them with composer.l0 only when an
 * input check returns true or the slot holds c1.o_2.a.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")

package app.action

import app.action.n3_2
import app.action.p3_2
import android.content.Context
import app.music.ui.ContextContent
import app.music.ui.FormDefaults
import app.music.ui.FormScreen
import app.music.ui.FormState
import app.music.ui.GradientPalette
import app.music.ui.IntentLambda32
import app.music.ui.LabelComposable
import app.music.ui.ListEntry
import app.music.ui.ListScreen
import app.music.ui.StatePairAction
import app.music.ui.StatePairSetter
import app.music.ui.StatusScreen
import app.music.ui.StringCallbackAction
import dev.magicapps.music_vk.R
import dev.magicapps.music_vk.prototype.PrototypeActivity
import kotlin.jvm.internal.Ref
import z0.k4_2
import z0.o4_2
import z0.s4_2
import z0.x4_2
import z0.y4_2
import c1.*
import z0.k
import z0.w
import x1.g

/**
 * What field1, field2 and field3 hold depends entirely on type. A type that does not match the
 * stored values fails at the cast with ClassCastException.
 */
class ComposableScreenLambda(
    val field1: Any?,
    val field2: Any?,
    val field3: Any?,
    val type: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor drops flags and accepts field3 typed as yc.e_2?, so only the three fields
     * and type are kept.
     */
    constructor(field1: Any?, field2: Any?, field3: yc.e_2?, flags: Int, type: Int) : this(field1, field2, field3, type)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = q1.p_2.b
        // A slot value identical to emptyMarker is treated as unfilled, which forces a new
        // callback to be built and stored.
        val emptyMarker = c1.o_2.a
        when (this.type) {
            0 -> {
                val ref = field1 as Ref.FloatRef
                val scrollLogic = field2 as p3_2
                val scrollState = field3 as n3_2
                val delta = p1 as Float
                // ref.element holds what was already applied, so only the remainder of delta goes
                // through d and then h. For example, with ref.element 4 and delta 10, the value 6
                // is passed to d.
                val offset = scrollLogic.h(scrollLogic.d(delta - ref.element))
                val target = scrollState.a
                // target.c is called with its own k_2 and the offset. Its result, passed back
                // through g and d, is added to ref.element, so a later call with a larger delta
                // only applies the new part.
                val consumed = scrollLogic.d(scrollLogic.g(target.c(target.k_2, offset, 1)))
                ref.element += consumed
                return Unit
            }
            1 -> {
                val modifier = field1 as q1.s_2
                val alignment = field2 as q1.e_2
                val content = field3 as k1.f_2
                val composer = p1 as c1.t_2
                // Cases 1, 2, 3 and 8 ignore p2 and pass a fixed value through c1.j_2.I as the
                // flags argument.
                d0.b_2.a(modifier, alignment, content, composer, c1.j_2.I(3073))
                return Unit
            }
            2 -> {
                val modifier = field1 as q1.s_2
                val state = field2 as v0.q0_2
                val content = field3 as k1.f_2
                val composer = p1 as c1.t_2
                k0.o0_2.f(modifier, state, content, composer, c1.j_2.I(385))
                return Unit
            }
            3 -> {
                val entry = field1 as ListEntry
                val onClick = field2 as Function0<Unit>
                val onLongClick = field3 as Function0<Unit>
                val composer = p1 as c1.t_2
                ListScreen.EntryRow(entry, onClick, onLongClick, composer, c1.j_2.I(1))
                return Unit
            }
            4 -> {
                val context = field1 as Context
                val launcher = field2 as e.k
                val permission = field3 as String
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                // The skip check passes changed and 1, plus whether changed and 3 differs from 2.
                // For example, changed 2 gives 0 and false, while changed 3 gives 1 and true. When
                // the check returns false, nothing is emitted and composer.V() is called instead.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = d0.b_2.p(d0.k1_2.e(modifierCompanion, 1.0f), 24)
                    val measurePolicy = d0.v_2.a(d0.h_2.h(12), q1.c_2.n, composer, 6)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = q1.a_2.c(composer, modifier)
                    val nodeFactory = q2.f_2.b
                    // After e0, a true composer.S creates a node with k from q2.f_2.b; otherwise
                    // o0 is called. The five c1.j_2 calls then apply the measure policy, local
                    // map, hash code and materialized modifier, and composer.p(true) at the end
                    // closes the node.
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, measurePolicy, q2.f_2.e)
                    c1.j_2.F(composer, localMap, q2.f_2.d)
                    c1.j_2.v(composer, hashCode, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, materialized, q2.f_2.c)
                    val icon = od.a_2.r()
                    val iconModifier = d0.k1_2.m(modifierCompanion, 40)
                    val accent = GradientPalette.accent
                    z0.d1_2.b(icon, null, iconModifier, accent, composer, 432, 0)
                    // The hint text is read from resources on every run rather than cached.
                    val text = context.getString(R.string.p_audio_access_hint)
                    s4_2.b(
                        text, null, GradientPalette.hintText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.j(y4_2.a) as x4_2).k,
                        composer, 0, 0, 65530
                    )
                    // Using or instead of || keeps both composer.h and composer.f running every
                    // time. The click callback c1.g1_2(launcher, 4, permission) is rebuilt when
                    // either returns true.
                    val changedLaunch = composer.h(launcher) or composer.f(permission)
                    var onClick = composer.P()
                    if (changedLaunch || onClick === emptyMarker) {
                        onClick = c1.g1_2(launcher, 4, permission)
                        composer.l0(onClick)
                    }
                    val click = onClick as Function0<Unit>
                    val contentPadding = z0.q_2.a
                    // The button gets the cached click, colors built by z0.q_2.a from four
                    // GradientPalette values, and content from k1.k.c wrapping
                    // ContextContent(context, 6).
                    z0.k3.b(
                        click, null, false, null,
                        z0.q_2.a(
                            accent,
                            GradientPalette.onAccent,
                            GradientPalette.disabledAccent,
                            GradientPalette.onDisabledAccent,
                            composer,
                            0
                        ),
                        null, null, null,
                        k1.k.c(-1818715301, ContextContent(context, 6), composer),
                        composer, 805306368, 494
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            5 -> {
                val context = field1 as Context
                val selectedState = field2 as c1.e1_2<Any?>
                val current = field3 as String
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = q1.a_2.c(composer, modifierCompanion)
                    val nodeFactory = q2.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, measurePolicy, q2.f_2.e)
                    c1.j_2.F(composer, localMap, q2.f_2.d)
                    c1.j_2.v(composer, hashCode, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, materialized, q2.f_2.c)
                    // The a0 group opened here wraps the whole loop. It is closed by p(false)
                    // before p(true) closes the node, so those two calls must stay in this order.
                    composer.a0(1009614518)
                    // There are three options: codes ru and en with fixed labels, and an empty
                    // code whose label is read from R.string.p_system on each run.
                    val options = arrayOfNulls<Pair<String, String>>(3)
                    options[0] = Pair("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439")
                    options[1] = Pair("en", "English")
                    val systemLabel = context.getString(R.string.p_system)
                    options[2] = Pair("", systemLabel)
                    for (option in l8.t_2.F(options) as List<Pair<*, *>>) {
                        val code = option.first as String
                        val label = option.second as String
                        // Each option gets its own cached LocaleSelectAction, rebuilt when the
                        // check on context or that option's code returns true. current, code and
                        // label go to IntentLambda32 for the row content.
                        val changedSelect = composer.h(context) or composer.f(code)
                        var onSelect = composer.P()
                        if (changedSelect || onSelect === emptyMarker) {
                            onSelect = LocaleSelectAction(context, code, selectedState, 6)
                            composer.l0(onSelect)
                        }
                        z0.k3.i(
                            onSelect as Function0<Unit>,
                            d0.k1_2.e(modifierCompanion, 1.0f),
                            false, null, null, null,
                            k1.k.c(1007108196, IntentLambda32(current, code, label), composer),
                            composer, 805306416, 508
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            6 -> {
                val onSubmit = field1 as Function1<Any?, Unit>
                val input = field2 as String
                val label = field3 as String
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // StringCallbackAction(onSubmit, input, 1) is rebuilt when the check on
                    // onSubmit or input returns true. The enabled argument is the negation of
                    // vd.j_2.a0(input).
                    val changedInput = composer.f(onSubmit) or composer.f(input)
                    var onClick = composer.P()
                    if (changedInput || onClick === emptyMarker) {
                        onClick = StringCallbackAction(onSubmit, input, 1)
                        composer.l0(onClick)
                    }
                    z0.k3.i(
                        onClick as Function0<Unit>, null, !vd.j_2.a0(input), null, null, null,
                        k1.k.c(-1369657108, LabelComposable(label, 1), composer),
                        composer, 805306368, 506
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            7 -> {
                val textState = field1 as c1.e1_2<Any?>
                val requester = field2 as v1.u_2
                val context = field3 as Context
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The field shows textState's current String value and writes back through a
                    // LoadContinuationHelper cached against textState. requester is attached
                    // through v1.d_2.j to the full-width modifier.
                    val value = textState.value as String
                    val changedState = composer.f(textState)
                    var onValueChange = composer.P()
                    if (changedState || onValueChange === emptyMarker) {
                        onValueChange = LoadContinuationHelper(textState, 6)
                        composer.l0(onValueChange)
                    }
                    val onChange = onValueChange as Function1<Any?, Unit>
                    val fieldModifier = v1.d_2.j(d0.k1_2.e(modifierCompanion, 1.0f), requester)
                    val placeholder = k1.k.c(1801957705, ContextContent(context, 15), composer)
                    val shape = j0.e_2.b(14)
                    val textFieldDefaults = k4_2.a_5
                    // transparent fills three of the color slots passed to k4_2.c.
                    val transparent = x1.u_2.g
                    o4_2.a(
                        value, onChange, fieldModifier, false, null, placeholder, null, null, null, null,
                        true, 0, 0, shape,
                        k4_2.c(0L, 0L, transparent, transparent, transparent, composer, 2147469311),
                        composer, 12582912, 1965944
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            8 -> {
                val form = field1 as FormState
                val onChange = field2 as Function1<Any?, Unit>
                val onDismiss = field3 as Function0<Unit>
                val composer = p1 as c1.t_2
                FormScreen.FormContent(form, onChange, onDismiss, composer, c1.j_2.I(9))
                return Unit
            }
            9 -> {
                val textState: c1.e3_2<Any?> = field1 as c1.e1_2<Any?>
                val flagState: c1.e3_2<Any?> = field2 as c1.e1_2<Any?>
                val promptState: c1.e3_2<Any?> = field3 as c1.e1_2<Any?>
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                val activityValue = PrototypeActivity.defaultValue
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Each branch opens a group with its own key and closes it with p(false). A
                    // true promptState shows ActionPrompt, and a false one shows StatusContent
                    // with the current textState and flagState values.
                    if (promptState.value as Boolean) {
                        composer.a0(-621039759)
                        // The callback is keyed on all three states, so a new TripleStateCallback
                        // is built if any check returns true.
                        val changedStates = composer.f(textState) or composer.f(flagState) or composer.f(promptState)
                        var callback = composer.P()
                        if (changedStates || callback === emptyMarker) {
                            callback = TripleStateCallback(textState, flagState, promptState, 8)
                            composer.l0(callback)
                        }
                        ListScreen.ActionPrompt(callback as Function1<Any?, Unit>, composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(-621033182)
                        StatusScreen.StatusContent(textState.value as String, flagState.value as Boolean, composer, 0)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            10 -> {
                val form = field1 as FormState
                val firstState = field2 as c1.e1_2<Any?>
                val secondState = field3 as c1.e1_2<Any?>
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The setter and the dismiss action are each checked against the same two
                    // states in their own cached slot. StatePairSetter with 1 becomes onChange,
                    // and StatePairAction with 7 becomes onDismiss for FormContent.
                    val changedSetter = composer.f(firstState) or composer.f(secondState)
                    var setter = composer.P()
                    if (changedSetter || setter === emptyMarker) {
                        setter = StatePairSetter(firstState, secondState, 1)
                        composer.l0(setter)
                    }
                    val onChange = setter as Function1<Any?, Unit>
                    val changedAction = composer.f(firstState) or composer.f(secondState)
                    var action = composer.P()
                    if (changedAction || action === emptyMarker) {
                        action = StatePairAction(firstState, secondState, 7)
                        composer.l0(action)
                    }
                    val onDismiss = action as Function0<Unit>
                    val formConfig = FormDefaults.config
                    FormScreen.FormContent(form, onChange, onDismiss, composer, 8)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val modifier = field1 as q1.s_2
                val boundsState = field2 as c1.e1_2<Any?>
                val content = field3 as k1.f_2
                val composer = p1 as c1.t_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    var onPlaced = composer.P()
                    // onPlaced is built only when the slot is unfilled, with no input check. It
                    // therefore stays bound to the boundsState from the first run even if a later
                    // call passes a different one.
                    if (onPlaced === emptyMarker) {
                        onPlaced = LoadContinuationHelper(boundsState, 17)
                        composer.l0(onPlaced)
                    }
                    val placedModifier = o2.a0_2.m(modifier, onPlaced as Function1<Any?, Unit>)
                    val measurePolicy = d0.p_2.d(q1.c_2.b, true)
                    val hashCode = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = q1.a_2.c(composer, placedModifier)
                    val nodeFactory = q2.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, measurePolicy, q2.f_2.e)
                    c1.j_2.F(composer, localMap, q2.f_2.d)
                    c1.j_2.v(composer, hashCode, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, materialized, q2.f_2.c)
                    // content is invoked with 0 after the setters and before p(true), so whatever
                    // it emits sits inside this node.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
