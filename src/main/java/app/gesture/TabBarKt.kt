/*
 * Builds a tab bar: TabItem emits one icon-and-label tab whose scale and tint animate with
 * selection, and TabRow places the tabs over a sliding pill in a bordered container. TabRow
 * remembers a drag offset, a preview index and the row size. The pill's target adds dragOffset.h()
 * to the selected slot's position, so the TabPointerHandler on the row moves the pill during a
 * drag. Its end action passes 0 back to that offset and may call onTabSelected. Taps reach
 * onTabSelected through one IntCallbackInvoker per tab.
 */
package app.gesture

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.effects.FloatStateEffect
import app.feedback.ActionSinkProvider
import app.music.ui.IntCallbackInvoker
import app.settings.UiPreferences
import c1.*
import d0.k1_2
import f3.*
import ic.*
import j0.*
import n3.*
import q1.*
import x1.*
import z0.*
import b3.a

@JvmField
val horizontalPaddingDp: Float = 6f

@JvmField
val verticalPaddingDp: Float = 9f

@JvmField
val spacingDp: Float = 2f

/**
 * Shared by the pill offset and every TabItem scale; TabRow uses w.o0_2() instead when the
 * reduce-motion preference is on.
 */
@JvmField
val tabSpring: w.q0_2<Float> = w.d_2.n(0.72f, 320.0f, null, 4)

@JvmField
val borderWidthDp: Float = 0.5f

@JvmField
val borderColor: Long = x1.u_2.c(0.1f, x1.u_2.d)

/**
 * Emits one tab as a column of icon and label, made selectable through a remembered
 * TabClickAction. The scale reaches 1.08 when selected, and the tint animates between the selected
 * color and a theme color. changed carries per-parameter bit groups from the caller, and dirty
 * adds comparisons only for groups the caller left at zero.
 */
fun TabItem(
    tab: TabItemData,
    selected: Boolean,
    animationSpec: w.j_2<Float>,
    onClick: () -> Unit,
    modifier: q1.s_2,
    tint: x1.u_2?,
    textColor: Long,
    composer: c1.t_2,
    changed: Int
) {
    var color = textColor
    composer.c0(-987202799)
    // The two low bits of each parameter's group in changed decide whether that parameter is
    // checked here: 6 for tab, 0x30 for selected, 0x180 for animationSpec, then onClick, modifier
    // and tint. A checked group gets its upper bit on a true result and its lower bit on false,
    // for example 32 or 16 for selected.
    var dirty = if ((changed and 6) == 0) (if (composer.f(tab)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(animationSpec)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(tint)) 131072 else 65536)
    }
    val dirtyAll = (if ((0x180000 and changed) == 0) dirty or 0x80000 else dirty) or 0xc00000
    // The body runs only when composer.S returns true. Its second argument is false exactly when
    // the masked groups equal 0x492492, and in that case the else branch just calls composer.V().
    if (composer.S(dirtyAll and 1, (0x492493 and dirtyAll) != 4793490)) {
        composer.X()
        val dirtyResolved: Int
        // color keeps the passed textColor only when bit 1 of changed is set and composer.B() is
        // false; otherwise it becomes field a of the theme value read from z0.n0_2.a.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            dirtyResolved = dirtyAll and 0x380000.inv()
        } else {
            color = (composer.j(z0.n0_2.a) as z0.l0_2).a
            dirtyResolved = dirtyAll and 0x380000.inv()
        }
        composer.q()
        // The target scale is 1.08 for the selected tab and 1.0 otherwise. Shifting dirtyResolved
        // right by 3 moves animationSpec's group from 0x380 to 0x70, its position in this call.
        val scale = w.e_2.b(if (selected) 1.08f else 1.0f, animationSpec, "tabScale", composer, ((dirtyResolved shr 3) and 0x70) or 0xc00, 20)
        val haptics = ActionSinkProvider.current(composer)
        val targetTint: Long
        // A selected tab uses tint's a when tint is non-null, else color; an unselected tab reads
        // the theme's s field, so tint does not affect it. Each branch opens and closes its own
        // keyed groups, which keeps the group structure balanced on either path.
        if (selected) {
            composer.a0(-2116724716)
            composer.p(false)
            targetTint = tint?.a ?: color
        } else {
            composer.a0(-2116665227)
            composer.a0(485911169)
            targetTint = (composer.j(z0.n0_2.a) as z0.l0_2).s
            composer.p(false)
            composer.p(false)
        }
        val tintAnim = v.f0_2.a(targetTint, w.d_2.o(200, 6, null), "tabTint", composer, 432, 8)
        val alignment = q1.c_2.o
        val clipped = u1.g_2.c(modifier, j0.e_2.a())
        // Created on the first pass only, because the slot value is compared with the empty marker
        // and is never replaced afterwards.
        var rememberedSource = composer.P()
        val empty = c1.o_2.a
        if (rememberedSource === empty) {
            rememberedSource = b0.j_2()
            composer.l0(rememberedSource)
        }
        val interactionSource = rememberedSource as b0.j_2
        val role = y2.h_2(4)
        // The click action is rebuilt when onClick's group reads 2048, selected's group reads 32,
        // or the haptics check is true, so it holds the current selected flag and callback.
        val clickInvalid = ((dirtyResolved and 0x1c00) == 2048) or (((dirtyResolved and 0x70) == 32) or composer.h(haptics))
        var rememberedClick = composer.P()
        if (clickInvalid || rememberedClick === empty) {
            rememberedClick = TabClickAction(selected, haptics, onClick)
            composer.l0(rememberedClick)
        }
        val selectable = i0.c_2.a(clipped, selected, interactionSource, null, true, role, rememberedClick as Function0<*>)
        val tabChanged = (dirtyResolved and 0xe) == 4
        var rememberedSemantics = composer.P()
        if (tabChanged || rememberedSemantics === empty) {
            rememberedSemantics = a0.t0_2(29, tab)
            composer.l0(rememberedSemantics)
        }
        val padded = d0.b_2.r(y2.m_2.a(selectable, false, rememberedSemantics as Function1<*, *>), 0.0f, verticalPaddingDp, 1)
        val columnPolicy = d0.v_2.a(d0.h_2.c, alignment, composer, 48)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = q1.a_2.c(composer, padded)
        val nodeFactory = q2.f_2.b
        // After composer.e0(), composer.S chooses between creating a node from nodeFactory and
        // calling composer.o0(). The measure policy, locals, key hash and modifier are then
        // written through the q2.f_2 setters, and composer.p(true) after the label closes the
        // node.
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        c1.j_2.F(composer, columnPolicy, q2.f_2.e)
        c1.j_2.F(composer, locals, q2.f_2.d)
        c1.j_2.v(composer, keyHash, q2.f_2.f)
        c1.j_2.B(composer, q2.f_2.g)
        c1.j_2.F(composer, materialized, q2.f_2.c)
        val icon = tab.icon
        val iconTint = (tintAnim.value as x1.u_2).a
        val modifierCompanion = q1.p_2.b
        val iconModifier = k1_2.m(modifierCompanion, 25f)
        val scaleChanged = composer.f(scale)
        var rememberedLayer = composer.P()
        if (scaleChanged || rememberedLayer === empty) {
            rememberedLayer = ScaleLayerBlock(scale, 0)
            composer.l0(rememberedLayer)
        }
        z0.d1_2.b(icon, null, x1.a0_2.p(iconModifier, rememberedLayer as Function1<*, *>), iconTint, composer, 48, 0)
        d0.b_2.e(composer, k1_2.g(modifierCompanion, spacingDp))
        val label = tab.label
        val labelStyle = b3.s0_2.a((composer.j(z0.y4_2.a) as z0.x4_2).o, 0L, 0L, if (selected) f3.s_2.j else f3.s_2.h, null, 0L, 0L, null, 16777211)
        z0.s4_2.b(label, null, (tintAnim.value as x1.u_2).a, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 3120,
            55290)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = TabItemRestart(tab, selected, animationSpec, onClick, modifier, tint, color, changed)
    }
}

/**
 * Emits the tab row: a clipped, bordered container with a plain or haze background, a pill sized
 * from the row width, and a row of weighted TabItems that carries the drag handler. rowSize starts
 * at zero, so the first pass draws no pill and the handler gets slotWidth 0.
 */
fun TabRow(
    list: List<TabItemData>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    hazeState: ic.p_2,
    modifier: q1.s_2,
    tint: x1.u_2?,
    textColor: Long,
    composer: c1.t_2,
    changed: Int
) {
    composer.c0(-547405023)
    val dirty = changed or (if (composer.h(list)) 4 else 2) or (if (composer.d(selectedIndex)) 32 else 16) or
        (if (composer.h(onTabSelected)) 256 else 128) or (if (composer.f(modifier)) 16384 else 8192) or
        (if (composer.f(tint)) 131072 else 65536) or (if (composer.e(textColor)) 1048576 else 524288)
    if (composer.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        composer.X()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
        }
        composer.q()
        val shape = j0.e_2.a()
        val containerColor = (composer.j(z0.n0_2.a) as z0.l0_2).p
        val disableBlur = e5.h_2.g(UiPreferences.disableBlur, composer)
        val animationSpec: w.j_2<Float> = if (e5.h_2.g(UiPreferences.reduceMotion, composer).value as Boolean) {
            w.o0_2()
        } else {
            tabSpring
        }
        // dragOffset is remembered once and shared with the pointer handler and its drag
        // callbacks, so a rebuilt handler keeps using the same state.
        var rememberedOffset = composer.P()
        val empty = c1.o_2.a
        if (rememberedOffset === empty) {
            rememberedOffset = c1.l1_2(0.0f)
            composer.l0(rememberedOffset)
        }
        val dragOffset = rememberedOffset as c1.l1_2
        val haptics = ActionSinkProvider.current(composer)
        val density = composer.j(r2.g1_2.h) as n3.c_2
        // currentIndex is a state object, so the gesture code reads the latest index through value
        // rather than the Int captured when the handler was built.
        val currentIndex = c1.j_2.D(selectedIndex, composer)
        var rememberedSize = composer.P()
        if (rememberedSize === empty) {
            rememberedSize = c1.j_2.z(n3.l_2(0L))
            composer.l0(rememberedSize)
        }
        val rowSize = rememberedSize as c1.e1_2<*>
        // Spacing between tabs
        val gap = 6f
        val gapPx = density.f0(gap)
        val size = list.size
        // The upper 32 bits of the stored size are read as the width; the pill takes the lower 32
        // bits for its height.
        val rowWidth = ((rowSize.value as n3.l_2).a shr 32).toInt()
        // Pills share the width left after size-1 gaps: rowWidth 300, 3 tabs and gapPx 15 give
        // (300-30)/3 = 90. A zero width or an empty list gives 0, which suppresses the pill.
        val pillWidth = if (rowWidth > 0 && size > 0) (rowWidth - (size - 1) * gapPx) / size else 0.0f
        // Distance from one tab's start to the next
        val slotWidth = if (rowWidth > 0 && size > 0) (rowWidth + gapPx) / size else 0.0f
        // With those numbers slotWidth is (300+15)/3 = 105, one pill plus one gap, so index 2
        // targets 210 plus the drag offset.
        val targetOffset = if (slotWidth > 0.0f) selectedIndex * slotWidth + dragOffset.h() else 0.0f
        val pillOffset = w.e_2.b(targetOffset, animationSpec, "pillOffset", composer, 3072, 20)
        // stretch is the pill's lag behind its target, measured in slots and clamped to 0..1. A
        // target of 210 with the animated value at 157.5 gives 0.5, and lagging a full slot or
        // more gives 1.
        val stretch = if (slotWidth > 0.0f) {
            (Math.abs(targetOffset - (pillOffset.value as Number).toFloat()) / slotWidth).coerceIn(0.0f, 1.0f)
        } else {
            0.0f
        }
        // previewIndex starts from the first pass's selectedIndex; TabDragHandler updates it as a
        // drag crosses slots.
        var rememberedPreview = composer.P()
        if (rememberedPreview === empty) {
            rememberedPreview = c1.m1_2(selectedIndex)
            composer.l0(rememberedPreview)
        }
        val previewIndex = rememberedPreview as c1.m1_2
        var rememberedEffect = composer.P()
        if (rememberedEffect === empty) {
            rememberedEffect = FloatStateEffect(dragOffset, null, 5)
            composer.l0(rememberedEffect)
        }
        c1.j_2.e(composer, selectedIndex, rememberedEffect as Function2<*, *, *>)
        val outer = u1.g_2.c(k1_2.e(d0.b_2.t(d0.b_2.r(d0.b_2.l(modifier), TabBarDimens.horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 2f, 7), 1.0f),
            shape)
        val blurDisabled = disableBlur.value as Boolean
        val rectangle = x1.a0_2.b
        val modifierCompanion = q1.p_2.b
        val background: q1.s_2
        // With blur disabled the background is plain containerColor. Otherwise a haze background
        // of radius 24 uses containerColor at factor 0.73 when its luminance is at least 0.5, and
        // at 0.8 below that.
        if (blurDisabled) {
            composer.a0(250543643)
            composer.p(false)
            background = y.k.e(modifierCompanion, containerColor, rectangle)
        } else {
            composer.a0(250623065)
            val luminance = x1.a0_2.u(containerColor)
            val blurRadius = 24f
            val tintColor = x1.u_2.c(if (luminance >= 0.5) 0.73f else 0.8f, containerColor)
            val hazeTint = ic.s_2(tintColor, 3, null)
            val fallbackTint = ic.s_2.d
            background = HazeModifiers.background(hazeState, ic.q_2(containerColor, listOf(hazeTint), blurRadius, fallbackTint))
            composer.p(false)
        }
        val bordered = y.k.h(outer.e(background), borderWidthDp, borderColor, shape)
        val padding = horizontalPaddingDp
        val padded = d0.b_2.q(bordered, padding, padding)
        val boxPolicy = d0.p_2.d(q1.c_2.b, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = q1.a_2.c(composer, padded)
        val nodeFactory = q2.f_2.b
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = q2.f_2.e
        c1.j_2.F(composer, boxPolicy, setMeasurePolicy)
        val setLocals = q2.f_2.d
        c1.j_2.F(composer, locals, setLocals)
        val setKeyHash = q2.f_2.f
        c1.j_2.v(composer, keyHash, setKeyHash)
        val updateNode = q2.f_2.g
        c1.j_2.B(composer, updateNode)
        val setModifier = q2.f_2.c
        c1.j_2.F(composer, materialized, setModifier)
        // The pill is emitted only when pillWidth is positive. Its width and the lower half of
        // rowSize pass through density, and its layer is rebuilt when the offset state or stretch
        // changes.
        if (pillWidth > 0.0f) {
            composer.a0(201355256)
            val pillModifier = k1_2.g(k1_2.q(modifierCompanion, density.W(pillWidth)),
                density.T(((rowSize.value as n3.l_2).a and 0xffffffffL).toInt()))
            val pillInvalid = composer.f(pillOffset) or composer.c(stretch)
            var rememberedPillLayer = composer.P()
            if (pillInvalid || rememberedPillLayer === empty) {
                rememberedPillLayer = PillLayerBlock(stretch, pillOffset, 0)
                composer.l0(rememberedPillLayer)
            }
            d0.p_2.a(y.k.e(u1.g_2.c(x1.a0_2.p(pillModifier, rememberedPillLayer as Function1<*, *>), shape), textColor, rectangle), composer, 0)
            composer.p(false)
        } else {
            composer.a0(202219195)
            composer.p(false)
        }
        val fillWidth = k1_2.e(modifierCompanion, 1.0f)
        var rememberedSizeCallback = composer.P()
        if (rememberedSizeCallback === empty) {
            rememberedSizeCallback = a0.j3_2(rowSize, 19)
            composer.l0(rememberedSizeCallback)
        }
        val measured = o2.a0_2.n(fillWidth, rememberedSizeCallback as Function1<*, *>)
        // The handler is rebuilt when slotWidth, the currentIndex state, list, onTabSelected
        // (group 0x380 reading 256) or haptics changes. It gets slotWidth rather than pillWidth as
        // tabWidth, so drag distances count in whole slots of one pill plus one gap.
        val handlerChanged = composer.c(slotWidth) or composer.f(currentIndex) or composer.h(list)
        val callbackBits = dirty and 0x380
        val handlerInvalid = handlerChanged or (callbackBits == 256) or composer.h(haptics)
        var rememberedHandler = composer.P()
        if (handlerInvalid || rememberedHandler === empty) {
            rememberedHandler = TabPointerHandler(slotWidth, list, onTabSelected, currentIndex, dragOffset, haptics, previewIndex)
            composer.l0(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler
        val gestureModifier = k2.l0_2.a(measured, Unit, handler)
        val rowPolicy = d0.g1_2.a(d0.h_2.h(gap), q1.c_2.l, composer, 54)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowModifier = q1.a_2.c(composer, gestureModifier)
        composer.e0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        c1.j_2.F(composer, rowPolicy, setMeasurePolicy)
        c1.j_2.F(composer, rowLocals, setLocals)
        t4.a_2.q(rowKeyHash, composer, setKeyHash, composer, updateNode)
        c1.j_2.F(composer, rowModifier, setModifier)
        composer.a0(-1305595097)
        // Each tab gets weight 1 and an IntCallbackInvoker that is rebuilt when its index or
        // onTabSelected changes, so a tap passes that tab's index.
        list.forEachIndexed { index, tab ->
            val isSelected = index == selectedIndex
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = d0.q0_2(1.0f, true)
            val callbackChanged = callbackBits == 256
            val clickInvalid = composer.d(index) or callbackChanged
            var rememberedClick = composer.P()
            if (clickInvalid || rememberedClick === empty) {
                rememberedClick = IntCallbackInvoker(index, 1, onTabSelected)
                composer.l0(rememberedClick)
            }
            // Only the tint group (0x70000) of dirty is forwarded, since tint has the same
            // parameter position in both functions; TabItem checks its other arguments itself.
            TabItem(tab, isSelected, animationSpec, rememberedClick as () -> Unit, weight, tint, 0L, composer, dirty and 0x70000)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = TabRowRestart(list, selectedIndex, onTabSelected, hazeState, modifier, tint, textColor, changed)
    }
}
