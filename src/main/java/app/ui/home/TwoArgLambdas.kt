/*
 * One function object holds many two-argument bodies, and the id fixed at construction picks which
 * one invoke runs. Ids 0 to 5 turn state objects into lists or plain values for saving. Ids 9, 10,
 * 13 and 14 are fold steps over context elements, and 16, 17 and 20 save list, registry and scroll
 * state. Ids 18 and 19 look up serializers. The remaining ids and the fallback are content bodies
 * that take a Composer and a changed-flags Int and either emit icons and layouts or skip the
 * group. The only state kept between calls is the cached edit icon in RoundedIcons.editCache.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.home

import backicons.BackIcons
import common.ArrowIcons
import coroutines.CombinedContext
import coroutines.Context
import coroutines.ContextElement
import coroutines.EmptyContext
import coroutines.Interceptor
import coroutines.InterceptorKey
import dev.magicapps.music_vk.R
import direction.LayoutDirection
import drawing.Backgrounds
import font.FontWeight
import foundation.Orientation
import graphics.Color
import graphics.LinearGradient
import graphics.SolidColor
import helpers.Helpers
import helpers.setHashAndApply
import iconset.DefaultIcons
import layout.Arrangements
import layout.ColumnPolicies
import layout.LayoutWeight
import layout.Paddings
import layout.RowPolicies
import layout.Sizes
import layoutcheck.LayoutErrors
import app.compose.ListState
import app.compose.position
import localicons.LocalIcons
import material.IconComposables
import material.TextComposables
import material.Typography
import material.bodyStyle
import material.smallStyle
import material.TypographyLocals
import misc.AltIcons
import misc.NullableSerializers
import modules.EmptyModules
import node.NodeOps
import pager.OrientedScrollState
import reflection.ClassRef
import res.StringResources
import roundedicons.RoundedIcons
import runtime.*
import runtime.IntState
import runtime.NodeUpdater
import saveable.StateRegistry
import saveable.saveAll
import saving.SaveScope
import serialization.SerializerLookup
import serializers.TypeArgumentLookup
import textstyle.Measure
import textstyle.Mode
import textstyle.Setting
import textstyle.extra
import textstyle.mode
import textstyle.value
import theme.GradientStyle
import theme.Palette
import theme.gradient
import threadcontext.ThreadLocalElement
import threadstate.ThreadState
import ui.Alignments
import ui.centerVertically
import ui.start
import ui.ModifierMaterializer
import ui.ModifierRoot
import uiutil.UiHelpers
import vector.ImageVectorBuilder
import vector.PathBuilder

/**
 * Several two-argument lambdas kept in one class; [id] selects which body runs.
 */
class TwoArgLambdas(@JvmField val id: Int) : (Any?, Any?) -> Any? {

    /**
     * Each case casts its arguments to the types it expects, so an id paired with the wrong
     * arguments throws ClassCastException. Ids 7, 8, 21 to 28 and every unlisted id read first as
     * the Composer and second as the changed Int.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Base modifier that cases 22 and 23 build their fill, size and padding modifiers on.
        val root = ModifierRoot.instance
        return when (id) {
            // Builds a four-entry list in which positions 0 to 3 hold the saved normal, focused,
            // hovered and pressed styles, each passed through the same styleSaver in scope.
            0 -> {
                val scope = first as SaveScope
                val styles = second as LinkStyles
                val styleSaver = Savers.styleSaver
                arrayListOf(
                    Savers.save(styles.style, styleSaver, scope),
                    Savers.save(styles.focusedStyle, styleSaver, scope),
                    Savers.save(styles.hoveredStyle, styleSaver, scope),
                    Savers.save(styles.pressedStyle, styleSaver, scope)
                )
            }
            // Builds a two-entry list: the raw value first, then the kind wrapped in Kind and
            // saved with kindSaver.
            1 -> {
                val scope = first as SaveScope
                val tagged = second as TaggedKind
                arrayListOf(
                    tagged.value,
                    Savers.save(Kind(tagged.kind), ValueSavers.kindSaver, scope)
                )
            }
            // Cases 2, 3 and 5 ignore the first argument and return only the value carried by the
            // second.
            2 -> (second as Kind).value
            3 -> (second as Measure).value
            // Builds a two-entry list: the mode wrapped in Mode and saved through modeSaver, then
            // the extra field unchanged.
            4 -> {
                val scope = first as SaveScope
                val setting = second as Setting
                arrayListOf(
                    Savers.save(Mode(setting.mode), ValueSavers.modeSaver, scope),
                    setting.extra
                )
            }
            5 -> (second as Mode).value
            // Compares with equals, so two distinct but equal objects give true, and two nulls
            // give true as well.
            6 -> first == second
            // This body emits nothing. It only decides whether to skip, and case 8 does the same.
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                // shouldExecute gets the lowest bit of changed and whether the two lowest bits
                // differ from 2. For changed = 2 the second argument is false, and for changed = 3
                // it is true.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                // Joins context elements into a comma-separated text
                val acc = first as String
                val element = second as ContextElement
                // An empty accumulator takes the element text alone. Folding A and then B from ""
                // gives "A" and then "A, B".
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            10 -> {
                // Adds an element to a context, keeping the interceptor last
                val acc = first as Context
                val element = second as ContextElement
                var combined: Context = element
                // Removing the element's own key first means an existing entry with the same key
                // is replaced rather than kept twice.
                val rest = acc.minusKey(element.key)
                val empty = EmptyContext.INSTANCE
                // When nothing else remains, the result is the element by itself.
                if (rest !== empty) {
                    val interceptorKey = InterceptorKey.INSTANCE
                    val interceptor = rest.get(interceptorKey) as Interceptor?
                    if (interceptor == null) {
                        combined = CombinedContext(element, rest)
                    } else {
                        // The interceptor is taken out of rest and becomes the first argument of
                        // the outer CombinedContext. When nothing else is left, only the
                        // interceptor and the element are joined.
                        val remaining = rest.minusKey(interceptorKey)
                        if (remaining === empty) {
                            combined = CombinedContext(interceptor, combined)
                        } else {
                            combined = CombinedContext(interceptor, CombinedContext(element, remaining))
                        }
                    }
                }
                combined
            }
            // Adds one to the Int in first and ignores second.
            11 -> (first as Int) + 1
            12 -> {
                val size = first as Int
                // With size 10, for any direction other than Ltr, -1.0f * -1 is 1, so round((1 +
                // 1) * 5) = 10. For Ltr it is round((1 - 1) * 5) = 0. An odd size such as 7 gives
                // 7 or 0.
                Math.round((1 + (if ((second as LayoutDirection) != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            13 -> {
                // Counts thread-local elements; a count of 0 is replaced by the element itself
                val element = second as ContextElement
                var result = first
                // Elements that are not ThreadLocalElement pass the accumulator through unchanged.
                // A non-Int accumulator counts as 1 and becomes 2, and an accumulator of 3 becomes
                // 4.
                if (element is ThreadLocalElement) {
                    val count = if (first is Int) first else 1
                    result = if (count == 0) element else count + 1
                }
                result
            }
            14 -> {
                // Keeps the first ThreadLocalElement seen. Once first is non-null it is returned
                // whatever second is, and it stays null while only other elements arrive.
                val found = first as ThreadLocalElement?
                val element = second as ContextElement
                if (found != null) {
                    found
                } else if (element is ThreadLocalElement) {
                    element
                } else {
                    null
                }
            }
            // Casts first to ThreadState and returns it. The second argument is ignored.
            15 -> first as ThreadState
            16 -> {
                // Saves the list state as two Ints: the index at position 0 and the offset at
                // position 1, each read through IntState.
                val state = second as ListState
                listOf(
                    (state.position.index as IntState).intValue(),
                    (state.position.offset as IntState).intValue()
                )
            }
            17 -> {
                val saved = (second as StateRegistry).saveAll()
                // Returns null instead of an empty result when the registry had nothing to save.
                if (!saved.isEmpty()) saved else null
            }
            18 -> {
                val clazz = first as ClassRef
                val types = second as List<*>
                // Looks up serializers for every type argument using the empty module set. The !!
                // throws NullPointerException if that lookup yields null, and the parametrized
                // lookup after it may itself return null.
                val serializers = SerializerLookup.serializersForTypes(EmptyModules.EMPTY, types, true)!!
                SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, TypeArgumentLookup(types, 0))
            }
            19 -> {
                val clazz = first as ClassRef
                val types = second as List<*>
                val serializers = SerializerLookup.serializersForTypes(EmptyModules.EMPTY, types, true)!!
                // The same lookup as in case 18, also with index 0. Any serializer found is wrapped
                // as nullable.
                val serializer = SerializerLookup.parametrizedSerializerOrNull(clazz, serializers, TypeArgumentLookup(types, 0))
                // A null serializer stays null instead of being wrapped.
                if (serializer != null) NullableSerializers.nullable(serializer) else null
            }
            20 -> {
                val state = second as OrientedScrollState
                // Builds a two-entry list: the current index as an Int, then true only when the
                // orientation is Vertical.
                listOf(state.index.intValue(), (state.orientation.value as Orientation) == Orientation.Vertical)
            }
            21 -> {
                val composer = first as Composer
                val changed = second as Int
                // Draws the DefaultIcons main icon with no description, as case 26 and the
                // fallback branch do. When the check fails it skips the group instead.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.icon(DefaultIcons.main(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                // Card content: local music icon, title with hint, trailing arrow
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The row fills the width with padding 22. Its children below are the audio
                    // icon, the weighted text column and the forward arrow.
                    val rowModifier = Paddings.padding(Sizes.fillMaxWidth(root, 1.0f), 22)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val nodeFactory = NodeOps.constructor
                    // Each layout follows the same order: start a reusable node, create it while
                    // inserting or reuse the existing one otherwise, then set the measure policy,
                    // locals and compound hash, apply the hash, and set the materialized modifier
                    // last.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    val setHash = NodeOps.setHash
                    NodeUpdater.setHash(composer, rowHash, setHash)
                    val applyHash = NodeOps.applyHash
                    NodeUpdater.apply(composer, applyHash)
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    IconComposables.icon(LocalIcons.localAudio(), null, Sizes.size(root, 34), Palette.accent, composer, 432, 0)
                    // A weight of 1.0 passes this positive-weight check, so no exception is thrown
                    // and the column below is built with LayoutWeight 1.0.
                    if (!(1.0f > 0.0)) {
                        LayoutErrors.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val columnModifier = Paddings.symmetricPadding(LayoutWeight(1.0f, true), 16, 0.0f, 2)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    // This column node starts before the row is closed, so it nests inside the
                    // row, after the audio icon.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    // setHashAndApply stands in for the separate setHash and apply calls made for
                    // the row above.
                    Helpers.setHashAndApply(columnHash, composer, setHash, composer, applyHash)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    // First comes the bold title from home_find_local, then the hint from
                    // home_find_local_hint in the secondary text color with the theme's small
                    // style.
                    TextComposables.text(StringResources.get(R.string.home_find_local, composer), null, 0L, 0L, FontWeight.bold, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 196608, 0, 131038)
                    TextComposables.text(StringResources.get(R.string.home_find_local_hint, composer), null, Palette.secondaryText, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, (composer.consume(TypographyLocals.local) as Typography).smallStyle, composer, 0, 0, 65530)
                    // Closes the column, so the arrow icon after it lands in the row. The second
                    // endNode then closes the row.
                    composer.endNode(true)
                    IconComposables.icon(ArrowIcons.forward(), null, null, 0L, composer, 48, 12)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                // Radio card content on a gradient background
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val filled = Sizes.fillMaxWidth(root, 1.0f)
                    val gradientColors = Palette.gradient(GradientStyle.PULSE)
                    // The column fills the width, has a linear gradient built from the PULSE
                    // palette colors behind it and padding 24, and its children are spaced 10
                    // apart.
                    val columnModifier = Paddings.padding(Backgrounds.brush(filled, LinearGradient(gradientColors, null, 0L, 9187343241974906880L), null, 6), 24)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(10), Alignments.start, composer, 6)
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeOps.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    val setHash = NodeOps.setHash
                    NodeUpdater.setHash(composer, columnHash, setHash)
                    val applyHash = NodeOps.applyHash
                    NodeUpdater.apply(composer, applyHash)
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    IconComposables.icon(RoundedIcons.radio(), null, Sizes.size(root, 34), 0L, composer, 432, 8)
                    val title = StringResources.get(R.string.home_radio_title, composer)
                    val titleSize = UiHelpers.sp(27)
                    val bold = FontWeight.bold
                    // Writes the radio title in bold at 27 sp.
                    TextComposables.text(title, null, 0L, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                    TextComposables.text(StringResources.get(R.string.home_radio_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyLocals.local) as Typography).bodyStyle, composer, 0, 0, 65534)
                    // A row nested in the column, with only the root modifier, holds the explore
                    // text and the forward arrow. It reuses the node factory and setters taken for
                    // the column.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    Helpers.setHashAndApply(rowHash, composer, setHash, composer, applyHash)
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    TextComposables.text(StringResources.get(R.string.home_explore_radio, composer), null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196608, 0, 131038)
                    IconComposables.icon(ArrowIcons.forward(), null, null, 0L, composer, 48, 12)
                    // The first endNode closes the inner row and the second closes the column, in
                    // reverse order of opening.
                    composer.endNode(true)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The edit icon is built once and cached
                    var editIcon = RoundedIcons.editCache
                    // Only the first run builds the vector. Later runs read it from
                    // RoundedIcons.editCache, so edits to the path below take effect only while
                    // the cache is empty.
                    if (editIcon == null) {
                        // The vector has a 24 by 24 size and viewport and is filled with solid
                        // black.
                        val builder = ImageVectorBuilder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidColor(Color.black)
                        // The path has two closed subpaths, each begun with moveTo and ended with
                        // close. The addPath call adds them to the builder as one path.
                        val path = PathBuilder(0)
                        path.moveTo(3.0f, 17.46f)
                        path.verticalLineToRelative(3.04f)
                        path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
                        path.horizontalLineToRelative(3.04f)
                        path.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f)
                        path.lineTo(17.81f, 9.94f)
                        path.lineToRelative(-3.75f, -3.75f)
                        path.lineTo(3.15f, 17.1f)
                        path.curveToRelative(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f)
                        path.close()
                        path.moveTo(20.71f, 7.04f)
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.lineToRelative(-2.34f, -2.34f)
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.lineToRelative(-1.83f, 1.83f)
                        path.lineToRelative(3.75f, 3.75f)
                        path.lineToRelative(1.83f, -1.83f)
                        path.close()
                        ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f)
                        editIcon = builder.build()
                        RoundedIcons.editCache = editIcon
                    }
                    IconComposables.icon(editIcon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = first as Composer
                val changed = second as Int
                // Same as case 21 but draws the AltIcons main icon.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.icon(AltIcons.main(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.icon(DefaultIcons.main(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Cases 27 and 28 give the icon a content description from string resources,
                    // while the other icon cases pass null.
                    IconComposables.icon(BackIcons.back(), StringResources.get(R.string.podcast_back, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.icon(UiHelpers.refreshIcon(), StringResources.get(R.string.podcast_refresh, composer), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Fallback for every id not matched above, including negative ids and ids above
                // 28. It draws the same DefaultIcons main icon as cases 21 and 26.
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconComposables.icon(DefaultIcons.main(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
