/*
 * Maps an integer id to one of many unrelated one-argument behaviours, so one class can stand in
 * for many small function objects. invoke casts the argument to the type its branch expects, so an
 * argument of the wrong type fails at that cast. Some branches compute a value: a clamped or fixed
 * float, or a formatted map entry. Others act on the argument and return Unit: they draw gradients
 * over content, scale a layer, notify observers or register descriptor elements. Only ids 0 and 1
 * reach the shared result at the end; every other branch returns directly.
 */
package app.saveable

import app.brush.Gradients
import app.collections.ListFactory
import palette.ColorUtils
import app.descriptors.ClassSerialDescriptorBuilder
import app.draw.PaintScope
import app.graphics.ColorValue
import app.graphics.LayerScope
import app.graphics.LinearGradientBrush
import app.graphics.black
import app.graphics.setScaleX
import app.graphics.setScaleY
import app.graphics.transparent
import app.haze.EffectNode
import app.haze.EffectStyle
import app.input.InputTarget
import app.json.printQuoted
import app.jsontree.DeferredDescriptor
import app.jsontree.JsonElement
import app.lambdas.DescriptorSupplier
import app.layout.LayoutInfo
import app.node.NodeDrawScope
import app.node.canvas
import app.node.dpToPx
import app.sizes.Spacing
import app.snapshots.Snapshot
import app.snapshots.SnapshotGlobals
import app.theme.ThemeDefaults

/**
 * Single-argument function objects shared by several call sites; [id] selects the behaviour.
 */
class ModifierLambda(val id: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // Starts as the argument, so id 0, which does nothing, hands the argument back unchanged.
        var result = o
        when(id) {
            0 -> {
                // Returns the argument unchanged.
            }
            16 -> {
                val index = o as Float
                // Passes the value and the bounds 0.2 and 0.62 to ColorUtils.clamp; ids 16 and 17
                // are identical.
                return ColorUtils.clamp(index, 0.2f, 0.62f)
            }
            17 -> {
                val index = o as Float
                return ColorUtils.clamp(index, 0.2f, 0.62f)
            }
            19 -> {
                val alpha = o as Float

                // Raises anything below 0.55 to 0.55 and keeps the rest, so 0.3 gives 0.55 and 0.7
                // gives 0.7; id 27 behaves the same way.
                return if (alpha < 0.55f) {
                    0.55f
                } else {
                    alpha
                }

            }
            21 -> {
                val index = o as Float
                return ColorUtils.clamp(index, 0.14f, 0.5f)
            }
            23 -> {
                val index = o as Float
                return ColorUtils.clamp(index, 0.12f, 0.46f)
            }
            20 -> {
                val index = o as Float
                return ColorUtils.clamp(index, 0.62f, 0.78f)
            }
            27 -> {
                val alpha = o as Float

                return if (alpha < 0.55f) {
                    0.55f
                } else {
                    alpha
                }

            }
            24 -> {
                val index = o as Float
                return ColorUtils.clamp(index, 0.78f, 0.90f)
            }
            28 -> {
                val index = o as Float
                return ColorUtils.clamp(index, 0.30f, 0.44f)
            }
            25 -> {
                val index = o as Float
                return ColorUtils.clamp(index, 0.14f, 0.5f)
            }
            18 -> {
                // Ids 18, 22 and 26 ignore the value and return a fixed float, but the cast still
                // rejects a non-Float argument.
                val alpha = o as Float
                val palette = ThemeDefaults.palette

                return  0.22f

            }
            22 -> {
                val alpha = o as Float
                val palette = ThemeDefaults.palette

                return  0.91f

            }
            26 -> {
                val alpha = o as Float
                val palette = ThemeDefaults.palette

                return  0.83f

            }

            12 -> {
                var target: InputTarget = o as InputTarget
                // Returns Unit rather than the target, so callers only get the effect of the
                // trigger call.
                target.trigger()
                return Unit

            }
            14 -> {
                // Ids 14, 15, 11 and 4 only cast their argument and return Unit, leaving what was
                // passed in unchanged.
                val argList = o as List<*>
                return  Unit

            }
            1 -> {
                val receiver = o as ClassSerialDescriptorBuilder

                // Adds five named elements in this order, each paired with a DeferredDescriptor
                // over DescriptorSupplier ids 12 to 16.
                receiver.element("JsonPrimitive", DeferredDescriptor(DescriptorSupplier(12)))
                receiver.element("JsonNull", DeferredDescriptor(DescriptorSupplier(13)))
                receiver.element("JsonLiteral", DeferredDescriptor(DescriptorSupplier(14)))
                receiver.element("JsonObject", DeferredDescriptor(DescriptorSupplier(15)))
                receiver.element("JsonArray", DeferredDescriptor(DescriptorSupplier(16)))
                // Sets the shared result, so this branch, like id 0, leaves through the final
                // return.
                result = Unit

            }
            9 -> {
                val drawScope = o as NodeDrawScope
                // Draws the node's own content first, so the gradient below is painted on top of
                // it.
                drawScope.drawContent()
                val colors = arrayOf(ColorValue(ColorValue.black), ColorValue(ColorValue.transparent))
                val list = ListFactory.of(colors)
                val canvas = drawScope.canvas
                // The low 32 bits of canvas.size, read as a float, are the second (y) component
                // under the packing noted in id 6. The black-to-transparent band therefore runs
                // from 58% of that height to the bottom: a height of 1000 px gives a band from 580
                // to 1000.
                PaintScope.drawRect(
                    drawScope,
                    Gradients.vertical(
                        list,
                        Float.fromBits((canvas.size and 0xffffffffL).toInt()) * 0.58000004f,
                        Float.fromBits((canvas.size and 0xffffffffL).toInt()),
                        8,
                    ),
                    0L, 0L, 0.0f, null, 6, 62,
                )
                return Unit

            }
            8 -> {
                val graphicsLayer = o as LayerScope
                // Scales the layer by 1.3 on both axes; id 5 does the same with 1.4.
                graphicsLayer.setScaleX(1.3f)
                graphicsLayer.setScaleY(1.3f)
                return Unit

            }
            10 -> {
                val drawScope = o as NodeDrawScope
                drawScope.drawContent()
                // Converts a fade length of 28 dp to pixels. It sets both the height of the top
                // band and how far above the bottom edge the bottom band starts.
                val fade = drawScope.dpToPx(28)
                val transparent = ColorValue.transparent
                val black = ColorValue.black
                val topColors = arrayOf(ColorValue(transparent), ColorValue(black))
                // The top band goes from transparent to black over the range 0 to fade.
                PaintScope.drawRect(
                    drawScope,
                    Gradients.vertical(ListFactory.of(topColors), 0.0f, fade, 8),
                    0L, 0L, 0.0f, null, 6, 62,
                )
                val bottomColors = arrayOf(ColorValue(black), ColorValue(transparent))
                val list = ListFactory.of(bottomColors)
                val canvas = drawScope.canvas
                // The bottom band mirrors the top one, going black to transparent and ending at
                // the canvas height. A 70 px fade on a 1000 px height covers 930 to 1000.
                PaintScope.drawRect(
                    drawScope,
                    Gradients.vertical(
                        list,
                        Float.fromBits((canvas.size and 0xffffffffL).toInt()) - fade,
                        Float.fromBits((canvas.size and 0xffffffffL).toInt()),
                        8,
                    ),
                    0L, 0L, 0.0f, null, 6, 62,
                )
                return Unit

            }
            4 -> {
                var snapshot = o as Snapshot
                val observer = SnapshotGlobals.defaultObserver

                return Unit

            }
            5 -> {
                val graphicsLayer = o as LayerScope
                graphicsLayer.setScaleX(1.4f)
                graphicsLayer.setScaleY(1.4f)
                return Unit

            }
            3 -> {
                // Holds the global snapshot lock for the whole pass, so the observer list is read
                // under the lock. Each observer is called in list order with the same argument.
                synchronized(SnapshotGlobals.lock) {
                    val observers = SnapshotGlobals.writeObservers
                    // Reads the size once, before the loop starts.
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        ((observers as List<*>)[index] as (Any?) -> Any?).invoke(o)
                    }
                }
                return Unit
            }
            11 -> {
                val hasFocus = o as Boolean
                val base = Spacing.base

                return Unit

            }
            15 -> {
                val layoutInfo = o as LayoutInfo
                return Unit
            }
            13 -> {
                // Returns the Long unchanged; the cast only enforces its type.
                var hashCode: Long = o as Long

                return hashCode

            }
            7 -> {
                val effect = o as EffectNode
                val style = EffectStyle()
                // Replaces the style only when a new default EffectStyle differs by equals, and
                // only then ORs bit 2 into dirtyFlags. Repeated calls with an already matching
                // style leave the flags alone.
                if (style != effect.style) {
                    effect.style = style
                    effect.dirtyFlags = effect.dirtyFlags or 2
                }

                return Unit

            }
            2 -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                printQuoted(builder, key)
                // Builds the text as the key written by printQuoted, then a colon, then the
                // value's toString.
                return builder.append(':').append(value).toString()
            }
            6 -> {
                val drawScope = o as NodeDrawScope
                drawScope.drawContent()
                val transparent = ColorValue.transparent
                val black = ColorValue.black
                // These four stops fade in over the first 4%, stay black until 92%, and fade out
                // over the last 8%.
                val stops = arrayOf(
                    Pair(0.0f, ColorValue(transparent)),
                    Pair(0.04f, ColorValue(black)),
                    Pair(0.92f, ColorValue(black)),
                    Pair(1.0f, ColorValue(transparent)),
                )
                val copied = stops.copyOf()
                // Offsets packed as (x bits << 32) | y bits.
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                // The end is (+infinity, 0), so with the start at (0, 0) the gradient runs along
                // the x axis from the origin.
                val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                // Splits the copied pairs into parallel colour and position lists of equal length,
                // where index i of each list describes the same stop.
                val colors = ArrayList<ColorValue>(copied.size)
                for (stop in copied) {
                    colors.add(ColorValue(stop.second.value))
                }
                val positions = ArrayList<Float>(copied.size)
                for (stop in copied) {
                    positions.add(stop.first)
                }
                PaintScope.drawRect(
                    drawScope,
                    LinearGradientBrush(colors, positions, start, end),
                    0L, 0L, 0.0f, null, 6, 62,
                )
                return Unit

            }
            else -> {
                // Any id not matched above lands here and returns 0.13, after the Float cast.
                val alpha = o as Float
                val palette = ThemeDefaults.palette

                return 0.13f
            }
        }

        // Only ids 0 and 1 reach this line.
        return result
    }
}
