/*
 * Holds the composable bodies of several UI lambdas in one class and picks the body to run from
 * the integer kind, with the four capture fields holding that body's inputs. The invoke method
 * casts the captures and arguments to the types its branch expects, then uses the composer to
 * remember callbacks, emit layout nodes and call shared button, text and menu helpers. Kind 0
 * returns a cursor-drawing modifier; kinds 1 and 5 build header rows; kinds 2 and 3 fill dropdown
 * menus; kind 4 emits a text button; any other kind draws a context menu item. Every branch that
 * emits content first asks the composer whether it must run, and otherwise skips to the end of its
 * group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.playlist

import android.content.Context
import app.action.DrawLambdaSwitch
import app.action.SuspendLambdaSwitch
import app.compose.StateLambda
import app.compose.layout.Arrangement
import app.compose.layout.ColumnMeasurePolicies
import app.compose.layout.LayoutWeightElement
import app.compose.layout.PaddingModifiers
import app.compose.layout.RowMeasurePolicies
import app.compose.layout.SizeModifiers
import app.music.ui.AppColors
import app.music.ui.ContextContent
import app.music.ui.FloatParamLambda
import app.music.ui.MenuIcons
import app.music.ui.PlayerViewModel
import app.music.ui.SpeedChangeAction
import app.music.ui.SpeedOptions
import app.music.ui.StatePairAction
import app.music.ui.MenuItemAction
import app.music.ui.StringButtonContent
import checks.ContextMenuChecks
import contextmenu.ContextMenuColors
import contextmenu.ContextMenuItemContent
import contextmenu.ContextMenuScope
import cursor.CursorAnimationState
import dev.magicapps.music_vk.R
import draw.DrawModifiers
import font.FontWeights
import graphics.Color
import graphics.SolidColor
import input.OffsetMapping
import input.TextFieldValue
import lambdas.ComposableLambdas
import layoutchecks.LayoutChecks
import material.Buttons
import material.MenuItems
import material.Texts
import material.Typography
import material.TypographyLocals
import material.secondaryStyle
import node.ComposeUiNodeUpdaters
import outlines.ComposeOutlines
import platform.CompositionLocals
import platform.WindowInfoImpl
import platform.isWindowFocusedState
import runtime.*
import runtime.MutableFloatState
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.State
import ui.Alignment
import ui.ComposedModifiers
import ui.Modifier
import unit.TextUnits

/**
 * Several composable lambdas sharing one class; [kind] selects which body runs
 * and the four captures hold that body's captured values.
 */
class ComposeLambda(
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a context menu item lambda: label, scope, leadingIcon and onClick fill the four
     * captures in order and kind is fixed at 6, so invoke takes the else branch.
     */
    constructor(
        label: Function2<*, *, *>,
        scope: ContextMenuScope,
        leadingIcon: Function3<*, *, *, *>,
        onClick: Function0<*>,
    ) : this(label, scope, leadingIcon, onClick, 6)

    /**
     * Receives the lambda's argument, the composer and the changed bits, and returns a Modifier
     * for kind 0 and Unit for every other kind. Casts fail with ClassCastException when the
     * captures do not match the chosen kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?, `$composer`: Any?, `$changed`: Any?): Any? {
        // Only 0 to 5 have their own branches; any other value, including the 6 set by the
        // secondary constructor, reaches the context menu item branch.
        when (kind) {
            0 -> {
                // Cursor modifier: draws the blinking cursor while the window and field are focused.
                val cursorBrush = captureA as SolidColor
                val state = captureB as LegacyTextFieldState
                val value = captureC as TextFieldValue
                // A collapsed selection means start equals end, which is the only case where a
                // caret rather than a highlighted range is shown.
                val selection = value.selection
                val offsetMapping = captureD as OffsetMapping
                val modifier = it as Modifier
                val composer = `$composer` as Composer
                // Opens the group that wraps the whole modifier body; the matching end is the
                // final composer.end before the return.
                composer.startReplaceGroup(-84507373)
                val cursorBlinkEnabled = composer.consume(CompositionLocals.LocalCursorBlinkEnabled) as Boolean
                val blinkChanged = composer.changed(cursorBlinkEnabled)
                // The animation state is kept across recompositions and recreated only when the
                // blink flag changes, so toggling LocalCursorBlinkEnabled from true to false
                // yields a fresh CursorAnimationState(false) rather than reusing the old one.
                var animationValue = composer.rememberedValue()
                if (blinkChanged || animationValue === Composer.Empty) {
                    animationValue = CursorAnimationState(cursorBlinkEnabled)
                    composer.updateRememberedValue(animationValue)
                }
                val cursorAnimation = animationValue as CursorAnimationState
                // A brush whose color is Color.Unspecified fails this test, and then no cursor is
                // drawn at all.
                val isBrushSpecified = cursorBrush.value != Color.Unspecified
                val result: Modifier
                // The cursor is drawn only when all four hold: the window has focus, the field has
                // focus, the selection is collapsed and the brush color is specified. If any is
                // false the else branch runs.
                if ((composer.consume(CompositionLocals.LocalWindowInfo) as WindowInfoImpl).isWindowFocusedState.value as Boolean &&
                    state.hasFocus() && selection.collapsed && isBrushSpecified
                ) {
                    // Each branch opens its own replace group with a distinct key, so the slots
                    // remembered in the drawing branch are not confused with the empty branch when
                    // focus comes and goes.
                    composer.startReplaceGroup(-707487962)
                    val text = value.annotatedString
                    val animationChanged = composer.changedInstance(cursorAnimation)
                    var launchBlock = composer.rememberedValue()
                    if (animationChanged || launchBlock === Composer.Empty) {
                        // The block passed to the launched effect is rebuilt only when the
                        // animation state instance changes, so it keeps driving the same
                        // CursorAnimationState.
                        launchBlock = SuspendLambdaSwitch(cursorAnimation, null, 5)
                        composer.updateRememberedValue(launchBlock)
                    }
                    // LaunchedEffect cancels and restarts its block whenever one of its keys
                    // changes, so typing text or moving the caret restarts the effect with the new
                    // text and selection.
                    RuntimeFunctions.launchedEffect(text, selection, launchBlock as Function2<Any?, Any?, Any?>, composer)
                    // Uses the non-short-circuit or so every changed call runs on every pass; with
                    // || a true early result would skip the later calls and their slot reads,
                    // shifting the slots seen on the next recomposition.
                    val inputsChanged = composer.changedInstance(cursorAnimation) or composer.changedInstance(offsetMapping) or
                        composer.changed(value) or composer.changedInstance(state) or composer.changed(cursorBrush)
                    var drawBlock = composer.rememberedValue()
                    if (inputsChanged || drawBlock === Composer.Empty) {
                        // The draw block captures the animation, offset mapping, value, field
                        // state and brush, and is rebuilt when any of those five inputs changes.
                        drawBlock = DrawLambdaSwitch(cursorAnimation, offsetMapping, value, state, cursorBrush, 1)
                        composer.updateRememberedValue(drawBlock)
                    }
                    // Wraps the incoming modifier so the draw block runs around the content
                    // drawing.
                    result = DrawModifiers.drawWithContent(modifier, drawBlock as Function1<Any?, Any?>)
                    composer.end(false)
                } else {
                    // An empty group in the non-drawing case keeps the group structure balanced
                    // against the drawing branch.
                    composer.startReplaceGroup(-705473241)
                    composer.end(false)
                    // Returns the empty Modifier, so nothing is added when the cursor must not
                    // show.
                    result = Modifier
                }
                // Closes the outer replace group opened at the start of this branch.
                composer.end(false)
                return result
            }
            1 -> {
                // Playlists header row with back button, title, count and menu button.
                val onBack = captureA as () -> Unit
                val playlists = captureB as List<*>
                val context = captureC as Context
                val menuExpanded = captureD as MutableState<*>
                val composer = `$composer` as Composer
                val changed = `$changed` as Int
                // The composer decides from the changed bits whether this body must run; when it
                // may skip, the else branch jumps to the end of the group and all earlier output
                // is kept.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
                    val verticalAlignment = Alignment.CenterVertically
                    // The row uses start arrangement and centers its children vertically.
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compositeKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
                    val constructor = ComposeUiNodeUpdaters.Constructor
                    // Starts a reusable layout node: a new node is created while the composer is
                    // inserting, and the existing one is reused on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeUpdaters.SetMeasurePolicy
                    // Each setter pushes one value into the current node: measure policy,
                    // composition locals, key hash, a check on the node, and the materialized
                    // modifier.
                    RuntimeFunctions.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeUpdaters.SetResolvedCompositionLocals
                    RuntimeFunctions.setNodeValue(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNodeUpdaters.SetCompositeKeyHash
                    RuntimeFunctions.setKeyHash(composer, rowKeyHash, setKeyHash)
                    val nodeCheck = ComposeUiNodeUpdaters.DeactivatedNodeCheck
                    RuntimeFunctions.checkNode(composer, nodeCheck)
                    val setModifier = ComposeUiNodeUpdaters.SetModifier
                    RuntimeFunctions.setNodeValue(composer, rowMaterialized, setModifier)
                    // The back button invokes onBack directly; its icon content is a remembered
                    // composable lambda built from the context.
                    Buttons.iconButton(onBack, null, false, null, ComposableLambdas.rememberComposableLambda(252412261, StringButtonContent(context, 10), composer), composer, 196608, 30)
                    if (!(1.0f > 0.0)) {
                        LayoutChecks.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true lets the column take all width left after the
                    // buttons, which pushes the menu button to the row's end; the padding has 4 on
                    // its first side argument and 0 on the rest.
                    val columnModifier = PaddingModifiers.padding(LayoutWeightElement(1.0f, true), 4f, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifiers.materializeModifier(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    RuntimeFunctions.setNodeValue(composer, columnLocals, setLocals)
                    ComposeOutlines.setKeyHashAndCheckNode(columnKeyHash, composer, setKeyHash, composer, nodeCheck)
                    RuntimeFunctions.setNodeValue(composer, columnMaterialized, setModifier)
                    val title = context.getString(R.string.p_playlists)
                    // The title is drawn at 28 sp with the heading font weight.
                    Texts.text(title, null, 0L, TextUnits.sp(28), FontWeights.heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                        0, 131030)
                    // The count line is shown only for a nonempty list; for three playlists,
                    // p_playlist_count is formatted with 3.
                    if (playlists.isNotEmpty()) {
                        composer.startReplaceGroup(1087156729)
                        val countText = context.getString(R.string.p_playlist_count, playlists.size)
                        Texts.text(countText, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.LocalTypography) as Typography).secondaryStyle, composer, 0, 0, 65530)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-657700060)
                        composer.end(false)
                    }
                    // Closes the column node; passing true ends a node group rather than a plain
                    // group.
                    composer.end(true)
                    // The menu button appears only when there is at least one playlist, and in
                    // that case the empty group keeps the other branch balanced.
                    if (playlists.isNotEmpty()) {
                        composer.startReplaceGroup(1827194184)
                        // Remembered with no keys, so the callback built from menuExpanded is
                        // created once on first composition and reused after that.
                        var showMenu = composer.rememberedValue()
                        if (showMenu === Composer.Empty) {
                            showMenu = StateLambda(menuExpanded, 9)
                            composer.updateRememberedValue(showMenu)
                        }
                        Buttons.iconButton(showMenu as () -> Unit, null, false, null, ComposableLambdas.rememberComposableLambda(-562233536, StringButtonContent(context, 11), composer), composer, 196614,
                            30)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(808629370)
                        composer.end(false)
                    }
                    // Closes the row node that holds the back button, the column and the menu
                    // button.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Dropdown menu with two items.
                val onPrimaryItem = captureA as () -> Unit
                val onSecondaryItem = captureB as () -> Unit
                val context = captureC as Context
                val menuExpanded = captureD as MutableState<*>
                val composer = `$composer` as Composer
                val changed = `$changed` as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The item label is a remembered composable lambda that renders text from the
                    // context.
                    val primaryText = ComposableLambdas.rememberComposableLambda(598563389, StringButtonContent(context, 12), composer)
                    val primaryChanged = composer.changed(onPrimaryItem)
                    var primaryClick = composer.rememberedValue()
                    // The click action is rebuilt only when onPrimaryItem changes; it also
                    // captures menuExpanded along with its own tag.
                    if (primaryChanged || primaryClick === Composer.Empty) {
                        primaryClick = MenuItemAction(onPrimaryItem, menuExpanded, 1)
                        composer.updateRememberedValue(primaryClick)
                    }
                    // The primary item gets a leading icon from MenuIcons.
                    MenuItems.dropdownMenuItem(primaryText, primaryClick as () -> Unit, null, MenuIcons.primaryItemIcon, false, null, null, composer, 3078, 500)
                    val secondaryText = ComposableLambdas.rememberComposableLambda(796417190, StringButtonContent(context, 13), composer)
                    val secondaryChanged = composer.changed(onSecondaryItem)
                    var secondaryClick = composer.rememberedValue()
                    if (secondaryChanged || secondaryClick === Composer.Empty) {
                        // Same pattern as the primary item, keyed on onSecondaryItem with a
                        // different tag.
                        secondaryClick = MenuItemAction(onSecondaryItem, menuExpanded, 2)
                        composer.updateRememberedValue(secondaryClick)
                    }
                    MenuItems.dropdownMenuItem(secondaryText, secondaryClick as () -> Unit, null, MenuIcons.secondaryItemIcon, false, null, null, composer, 3078, 500)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Dropdown menu with one item per playback speed.
                val viewModel = captureA as PlayerViewModel
                val onSpeedSelected = captureB as Function1<*, *>
                val speedState = captureC as MutableFloatState
                val menuExpanded = captureD as MutableState<*>
                val composer = `$composer` as Composer
                val changed = `$changed` as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Emits one menu item per entry of SpeedOptions.speeds, in list order; each
                    // entry is a Number, so an Int 1 becomes 1.0f here.
                    for (number in SpeedOptions.speeds as List<Number>) {
                        val speed = number.toFloat()
                        // Each item's label is built from its own speed value.
                        val label = ComposableLambdas.rememberComposableLambda(139052620, FloatParamLambda(speed), composer)
                        // Non-short-circuit or again, so all three changed calls read their slots
                        // on every loop pass.
                        val inputsChanged = composer.changed(speed) or composer.changedInstance(viewModel) or composer.changed(onSpeedSelected)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === Composer.Empty) {
                            // The action captures the chosen speed, the view model, the selection
                            // callback, the speed state and the menu flag, and is rebuilt when the
                            // speed, the view model or the callback changes.
                            val action = SpeedChangeAction(speed, viewModel, onSpeedSelected, speedState, menuExpanded)
                            composer.updateRememberedValue(action)
                            onClick = action
                        }
                        MenuItems.dropdownMenuItem(label, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Text button, disabled while the flag state is true.
                val keyState = captureA as MutableState<*>
                val otherState = captureB as MutableState<*>
                val disabledState = captureC as State<*>
                val context = captureD as Context
                val composer = `$composer` as Composer
                val changed = `$changed` as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The click action is keyed only on keyState; a new otherState alone does not
                    // rebuild it.
                    val keyChanged = composer.changed(keyState)
                    var onClick = composer.rememberedValue()
                    if (keyChanged || onClick === Composer.Empty) {
                        onClick = StatePairAction(otherState, keyState, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button is enabled when the disabled state holds false, and disabled
                    // while it holds true.
                    Buttons.textButton(onClick as () -> Unit, null, !(disabledState.value as Boolean), null, null, null,
                        ComposableLambdas.rememberComposableLambda(-929904198, ContextContent(context, 28), composer), composer, 805306368, 506)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Downloads header row with back button, title and track count.
                val onBack = captureA as () -> Unit
                val context = captureB as Context
                val tracks = captureC as List<*>
                val extraTracks = captureD as ArrayList<*>
                val composer = `$composer` as Composer
                val changed = `$changed` as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compositeKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier)
                    val constructor = ComposeUiNodeUpdaters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeUpdaters.SetMeasurePolicy
                    RuntimeFunctions.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeUpdaters.SetResolvedCompositionLocals
                    RuntimeFunctions.setNodeValue(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeUiNodeUpdaters.SetCompositeKeyHash
                    RuntimeFunctions.setKeyHash(composer, rowKeyHash, setKeyHash)
                    val nodeCheck = ComposeUiNodeUpdaters.DeactivatedNodeCheck
                    RuntimeFunctions.checkNode(composer, nodeCheck)
                    val setModifier = ComposeUiNodeUpdaters.SetModifier
                    RuntimeFunctions.setNodeValue(composer, rowMaterialized, setModifier)
                    // Same layout as the playlists header: back button, then a weighted column,
                    // with no menu button after it.
                    Buttons.iconButton(onBack, null, false, null, ComposableLambdas.rememberComposableLambda(-981073546, StringButtonContent(context, 27), composer), composer, 196608, 30)
                    if (!(1.0f > 0.0)) {
                        LayoutChecks.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val columnModifier = PaddingModifiers.padding(LayoutWeightElement(1.0f, true), 4f, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ComposedModifiers.materializeModifier(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeFunctions.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    RuntimeFunctions.setNodeValue(composer, columnLocals, setLocals)
                    ComposeOutlines.setKeyHashAndCheckNode(columnKeyHash, composer, setKeyHash, composer, nodeCheck)
                    RuntimeFunctions.setNodeValue(composer, columnMaterialized, setModifier)
                    // The title uses the same size and weight as the playlists header but passes 1
                    // where that call passes 0.
                    val title = context.getString(R.string.p_downloads)
                    Texts.text(title, null, 0L, TextUnits.sp(28), FontWeights.heading, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680,
                        3072, 122838)
                    val size = tracks.size
                    // The count adds both lists; for 4 tracks and 2 extra tracks, total is 6.
                    val total = extraTracks.size + size
                    // With total 0 no count line is emitted, only an empty group.
                    if (total > 0) {
                        composer.startReplaceGroup(1619263160)
                        // total is passed both as the plural quantity and as the format argument,
                        // so 6 picks the plural form and prints 6.
                        val countText = context.resources
                            .getQuantityString(R.plurals.p_track_count, total, total)
                        Texts.text(countText, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.LocalTypography) as Typography).secondaryStyle, composer, 0, 0, 65530)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1342256429)
                        composer.end(false)
                    }
                    // The first end closes the column node and the second closes the row node.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Context menu item; the resolved label must not be blank.
                val label = captureA as Function2<Any?, Any?, Any?>
                val leadingIcon = captureC as Function3<*, *, *, *>
                val onClick = captureD as () -> Unit
                val colors = it as ContextMenuColors
                val composer = `$composer` as Composer
                var changed = `$changed` as Int
                // When the caller set neither of the two low bits for the colors argument, they
                // are derived here: 4 if the composer reports colors as changed, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(colors)) 4 else 2
                }
                // Uses a wider mask than the other branches because this body also reads the
                // colors argument bits computed above.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The label is itself composable and is invoked with this composer and changed
                    // bits of 0, so its result can depend on composition locals.
                    val resolvedLabel = label.invoke(composer, 0) as String
                    // A label of only whitespace, such as "  ", is reported through
                    // ContextMenuChecks before any content is emitted.
                    if (resolvedLabel.isBlank()) {
                        ContextMenuChecks.throwIllegalState("Label must not be blank")
                    }
                    // Moves the colors bits into the position the content call expects; with
                    // changed 4, 4 shl 9 is 2048, which is 0x800 and survives the 0x1c00 mask.
                    ContextMenuItemContent.content(resolvedLabel, true, colors, leadingIcon, onClick, composer, (changed shl 9) and 0x1c00)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
