/*
 * A single function object whose behavior is chosen by kind, with captured holding the object that
 * branch works on. Each call casts both the argument and captured to the types its branch expects,
 * so a kind paired with a captured object of another type throws ClassCastException. Most branches
 * act for their side effects and return Unit, but some return a Boolean, a TraverseAction, a
 * Color, a String or a looked-up value. Kinds 0 to 28 are matched explicitly, and every other
 * value falls into the sheet-scaling branch at the end. Kind 20 builds a fresh instance of this
 * class to visit a node's active child recursively.
 */
package app.pipeline

import actions.NodeJob

import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal

import animation.Animatable
import animation.TargetHolder
import animation.Vector4

import channels.SignalChannel

import colorspace.ColorSpace
import colorspace.ColorSpaces

import coroutines.Launcher

import disposables.DisposeCallback

import drawing.DrawScope

import focus.FocusNode
import focus.NodeBase

import futures.PendingFuture

import geometry.Point

import gestures.GestureNode

import graphics.Color
import graphics.ColorBuilder
import graphics.LayerScope
import graphics.LayerSpec

import hosting.HostAdapter
import hosting.HostState

import interop.InteropNode

import layers.LayerKey
import layers.LayerNode

import layout.AlignmentLine
import layout.InsetRulers
import layout.InsetSides
import layout.InsetValues
import layout.RectRulers

import lazy.FloatProvider

import node.AlignmentLines
import node.AlignmentOwner
import node.Attachable
import node.LayerDrawContext
import node.NodeDrawScope
import node.RulerScope
import node.Traversal
import node.TraverseAction
import node.TreeNode

import overlay.OverlayDraw

import paint.CanvasState

import platform.Flags
import platform.HostBridge
import platform.LayerDrawer
import platform.LifecycleHook
import platform.NodeRegistry
import platform.ResourceText

import pointer.PointerAwaiter

import rounding.Rounding

import runtime.EffectScope
import runtime.MutableState

import semantics.ResourceRef
import semantics.SemanticsEntry
import semantics.SemanticsReceiver
import semantics.SemanticsSetters

import shadow.ShadowSpec

import sheets.SheetTransforms

import store.Failed
import store.FileStore

import transfer.TransferNode

import transferevents.TransferEvent

import transform.ScopedTransform

import units.Density
import units.IntOffsetOps

import vector.ObjectVector

import collection.IntCache

/**
 * The meaning of captured depends on kind; it is fixed when the object is built and never
 * reassigned here.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?) -> Any? {

    override fun invoke(o3: Any?): Any? {
      when (kind) {
        0 -> {
          val drawScope = o3 as DrawScope
          val  layer = captured as DrawLayer
          val clipPath = layer.clipPath
          // The path clip is applied only when clipping is on, path clipping is on and a path
          // exists; otherwise the content is drawn unclipped.
          if (layer.clip && layer.pathClip && clipPath != null) {
            val context = drawScope.drawContext()
            val previousSize = context.drawSize()
            // Saving before the clip and restoring in finally keeps the clip confined to this
            // layer's content, even if drawing throws.
            context.canvas().save()
            try {
              ((context.transform as ScopedTransform).context as LayerDrawContext).canvas().clipPath(clipPath)
              layer.drawLayerContent(drawScope)
            }
            finally {
              CanvasState.restore(context, previousSize)
            }
          }
          else {
            layer.drawLayerContent(drawScope)
          }
          return Unit
        }
        1 -> {
          val state = o3 as HostState
          val adapter = captured as HostAdapter
          // The state is applied before the optional callback runs, so the callback sees the
          // adapter already updated.
          adapter.apply(state)
          val callback = adapter.onUpdate
          if (callback != null) {
            callback.invoke(state)
          }
          return Unit
        }
        2 -> {
          val  cause = o3 as Throwable?
          val  awaiter = captured as PointerAwaiter
          val pending = awaiter.continuation
          if (pending != null) {
            // The pending continuation is cancelled with the given cause, which may be null.
            pending.cancel(cause)
          }
          // Clearing the field means a later call finds no continuation and does nothing.
          awaiter.continuation = null
          return Unit

        }
        3 -> {
          val cause = o3 as Throwable?
          if (cause != null) {
            val state = (captured as FileStore).state
            val failure = Failed(cause)
            state.update(null, failure)
          }
          val lock = FileStore.LOCK
          val store = captured as FileStore
          // The file's path is removed from the shared active set on success and on failure alike,
          // under the shared lock.
          synchronized(lock) {
            FileStore.ACTIVE_FILES.remove(store.file().absolutePath)
          }
          return Unit
        }
        4 -> {
          val owner = o3 as AlignmentOwner
          val  lines = captured as AlignmentLines
          // An owner whose place order is Int.MAX_VALUE is skipped and contributes no lines.
          if (owner.placeOrder() != Int.MAX_VALUE) {
            // Laying out the children first when the lines are dirty brings lineMap up to date
            // before it is read.
            if (owner.alignmentLines().dirty) {
              owner.layoutChildren()
            }
            for (entry in (owner.alignmentLines().lineMap as Map<*, *>).entries) {
              AlignmentLines.addLine(lines, entry.key as AlignmentLine, (entry.value as Number).toInt(), owner.innerCoordinator())
            }
            // Walks outward along wrappedBy from the owner's inner coordinator until reaching the
            // inner coordinator of the lines' own owner, adding the lines recorded at each
            // coordinator in between; the !! throws if the chain ends first.
            var coordinator = owner.innerCoordinator().wrappedBy!!
            while (coordinator != (lines.owner as AlignmentOwner).innerCoordinator()) {
              for (line in (lines.linesOf(coordinator) as Map<*, *>).keys) {
                line as AlignmentLine
                AlignmentLines.addLine(lines, line, lines.positionOf(coordinator, line), coordinator)
              }
              coordinator = coordinator.wrappedBy!!
            }
          }
          return Unit
        }
        5 -> {
          val focusNode = o3 as FocusNode
          (captured as ObjectVector<Any?>).add(focusNode)
          // Returning true lets the caller continue after each focus node is collected.
          return true
        }
        6 -> {
          val density = o3 as Density
          (captured as TreeNode).setDensity(density)
          return Unit
        }
        7 -> {
          val offset = o3 as Point
          val  node: NodeBase = captured as GestureNode
          // The gesture job is launched only while the node is attached; otherwise the offset is
          // dropped.
          if (node.attached) {
            Launcher.launchDefault(node.scope(), null, null, NodeJob(node, offset, null, 24), 3)
          }
          return Unit
        }
        8 -> {
          val layerNode = o3 as LayerNode
          val key = (captured as LayerKey).key
          return layerNode.accept(key)

        }
        9 -> {
          val scope = o3 as RulerScope
          val view = (captured as HostBridge).view
          // Ruler values are provided only when at least one insets tracker is active; otherwise
          // the scope is left untouched.
          if (view.getInsetsListener().trackers.activeCount() > 0) {
              val rulerSet = InsetRulers.rulerSet
              scope.active = true
              val  coordinator = scope.coordinator
              val  coordinates = coordinator.coordinates()
              // The root position and bounds size are cached only while cachedPosition still
              // equals this constant, so later calls keep the first cached values.
              if (IntOffsetOps.equal(scope.cachedPosition, 9223372034707292159L)) {
                  scope.cachedPosition = Rounding.roundOffset(coordinates.toRootOffset(0L))
                  scope.cachedSize = coordinates.boundsSize()
              }
              coordinator.ownerNode().tracker.record()
              val size: Long = coordinates.boundsSize()
              val valuesByType = view.getInsetsListener().valuesByType
              // The size packs width in the high 32 bits and height in the low 32 bits; for
              // example 0x0000019000000320 gives width 400 and height 800.
              val width: Int = (size shr 32).toInt()
              val height: Int = (size and 0xffffffffL).toInt()
              for (type in InsetRulers.TYPES) {
                  val values = valuesByType.find(type)!! as InsetValues
                  val sides = type as InsetSides
                  // Current and maximum rulers are provided for every inset type, while source and
                  // target rulers are added only while that type's insets are animating.
                  InsetRulers.provideValues(scope, sides.currentRulers, values.currentInsets, width, height)
                  if (values.animating.value as Boolean) {
                      InsetRulers.provideValues(scope, values.sourceRulers, values.sourceInsets, width, height)
                      InsetRulers.provideValues(scope, values.targetRulers, values.targetInsets, width, height)
                  }
                  InsetRulers.provideValues(scope, sides.maximumRulers, values.maximumInsets, width, height)
              }
              val boundsStates = view.getInsetsListener().boundsStates
              if (boundsStates.isNotEmpty()) {
                  val rectRulers = view.getInsetsListener().rectRulers
                  val content = boundsStates.content
                  val count = boundsStates.count
                  var index = 0
                  // Bounds states and rect rulers are paired by index, and each rectangle's four
                  // edges go to the matching rulers.
                  while (index < count) {
                      val state = content[index] as MutableState<*>
                      val rulers = rectRulers.get(index) as RectRulers
                      val value = state.value as Rect
                      scope.provide(rulers.left(), value.left)
                      scope.provide(rulers.top(), value.top)
                      scope.provide(rulers.right(), value.right)
                      scope.provide(rulers.bottom(), value.bottom)
                      index++
                  }
              }
          }
          return Unit
        }
        10 -> {
          val ref = o3 as ResourceRef
          val  cache = captured as IntCache
          // Returns whatever the cache holds for the reference's id.
          return cache.lookup(ref.id)

        }
        11 -> {
          return ResourceText.resolve(o3 as ResourceRef, captured as Resources)

       }
        12 -> {
          val scope = o3 as EffectScope
          val hook = captured as LifecycleHook
          // The effect scope is not used; the result is a dispose callback wrapping the captured
          // hook.
          return DisposeCallback(9, hook)
        }
        13 -> {
          val unit = Unit
          // compareAndSet lets only the call that flips the flag from false to true offer the
          // signal; later calls return Unit without sending until the flag is reset elsewhere.
          if (Flags.SCHEDULED.compareAndSet(false, true)) {
            (captured as SignalChannel).offer(unit)
          }
          return unit
        }
        14 -> {
                val drawScope = o3 as DrawScope
                val drawer = captured as LayerDrawer
                val canvas = drawScope.drawContext().canvas()
                val drawBlock = drawer.drawBlock
                // Nothing is drawn when the drawer has no draw block; otherwise it gets the canvas
                // and the context's current layer, which may be null.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, drawScope.drawContext().layer as DrawLayer?)
                }
                return Unit
        }
        15 -> {

                val interopNode = o3 as InteropNode
                val handle = interopNode.handle
                    // The node's handle is detached and cleared before the node is removed from
                    // the registry.
                    if (handle != null) {
                        interopNode.detach(handle)
                    interopNode.handle = null
                }
                val registry = captured as NodeRegistry
                val nodes = registry.nodes
                val content = nodes.content
                val size = nodes.size
                var index = 0
                // Linear search by equality for the node; index ends at -1 when it is not present.
                while (true){
                    if (index >= size) {
                        index = -1
                        break
                    } else if (content[index] as Attachable == interopNode) {
                        break
                    } else {
                        index++
                }
                }
                if (index >= 0) {
                    nodes.removeAt(index)
                }
                // onEmpty fires whenever the list is empty after this step, including when the
                // node was not found in an already empty list.
                if (nodes.size == 0) {
                    registry.onEmpty.invoke()
                }
                return Unit
        }
        16->{
                val cause = o3 as Throwable?
                val future = captured as PendingFuture
                // The future is cancelled with false whatever the cause, including a null one.
                future.cancel(false)
                return Unit
        }
        17->{
              // An element that is the captured object itself prints as "(this)"; any other value
              // uses its own toString.
              return if (o3 === captured) "(this)" else o3.toString()
                }
      18->{
          return if (o3 === captured) "(this)" else o3.toString()
        }
      19->{
          return if (o3 === captured) "(this)" else o3.toString()
        }
        20 -> {
          var action: TraverseAction = TraverseAction.ContinueTraversal
          val transferNode = o3 as TransferNode
          // A detached node skips its subtree; an attached node always yields ContinueTraversal.
          if (!transferNode.node.attached) {
            action = TraverseAction.SkipSubtreeAndContinueTraversal
          } else {
            val child = transferNode.activeChild
            if (child != null) {
              val event = captured as TransferEvent
              val visitor = SwitchLambda(20, event)
              // The active child is visited with the same logic first, and its descendants are
              // traversed only when that visit returns ContinueTraversal.
              if (visitor.invoke(child) == action) {
                Traversal.traverseDescendants(child, visitor)
              }
            }
            // The active child and last event are cleared on every attached node visited, whether
            // or not it had a child.
            transferNode.activeChild = null
            transferNode.lastEvent = null
          }
          return action
        }

          21->{
          val drawScope = o3 as NodeDrawScope
          val overlay = captured as OverlayDraw
          // The overlay is drawn before the content, so the content appears on top of it.
          overlay.invoke(drawScope)
          drawScope.drawContent()
        return Unit
        }

          22->{
          val scope = o3 as LayerScope
          val spec = captured as ShadowSpec
          val elevation = spec.elevation
          // Elevation is scaled by the density factor; for example elevation 4 at factor 2.5 gives
          // 10.
          scope.setShadowElevation(scope.density.factor() * elevation)
          scope.setShape(spec.shape)
          scope.setClip(spec.clip)
          scope.setAmbientShadowColor(spec.ambientColor)
          scope.setSpotShadowColor(spec.spotColor)
          return Unit
        }
          23->{
          val vector = o3 as Vector4
          var lightness = vector.v2
          // Lightness and alpha are clamped to 0..1 and the two axes to -0.5..0.5; for example v2
          // 1.3 and v3 -0.7 become 1.0 and -0.5.
          if (lightness < 0.0f) {
          lightness = 0.0f
        }
          if (lightness > 1.0f) {
          lightness = 1.0f
        }
        var axisA = vector.v3
        if (axisA < -0.5f) {
          axisA = -0.5f
        }
          if (axisA > 0.5f) {
          axisA = 0.5f
        }
          var axisB = vector.v4
          if (axisB < -0.5f) {
            axisB = -0.5f
          }
          if (axisB > 0.5f) {
            axisB = 0.5f
          }
          var alpha = vector.v1
        if (alpha < 0.0f) {
          alpha = 0.0f
        } else if (alpha > 1.0f) {
          alpha = 1.0f
        }
          // The clamped components form an OKLAB color, which is then converted into the captured
          // color space.
          val converted = Color.convert(ColorBuilder.fromComponents(lightness, axisA, axisB, alpha, ColorSpaces.OKLAB), captured as ColorSpace)
          return Color(converted)
        }
        // True when the argument differs from the holder's current target value.
        24 -> return o3 != (captured as TargetHolder).target.value
        25 -> {
          val scope: LayerScope = o3 as LayerScope
          val spec = captured as LayerSpec
          scope.setScaleX(spec.scaleX)
          scope.setScaleY(spec.scaleY)
          scope.setAlpha(spec.alpha)
          // Translation is always reset to zero and the render effect to null, whatever the spec
          // holds.
          scope.setTranslationX(0.0f)
          scope.setTranslationY(0.0f)
          scope.setShadowElevation(spec.shadowElevation)
          val cameraDistance = spec.cameraDistance
          // Camera distance, compositing strategy and blend mode mark their dirty bits only when
          // the value actually changes.
          if (scope.cameraDistance != cameraDistance) {
          scope.dirtyFlags = scope.dirtyFlags or 0x800
          scope.cameraDistance = cameraDistance
        }
          scope.setTransformOrigin(spec.transformOrigin)
          scope.setShape(spec.shape)
          scope.setClip(spec.clip)
          scope.setRenderEffect(null)
          scope.setAmbientShadowColor(spec.ambientShadowColor)
          scope.setSpotShadowColor(spec.spotShadowColor)
          val compositingStrategy = spec.compositingStrategy
          if (scope.compositingStrategy != compositingStrategy) {
          scope.dirtyFlags = scope.dirtyFlags or 0x8000
          scope.compositingStrategy = compositingStrategy
        }
          val blendMode = spec.blendMode
          if (scope.blendMode != blendMode) {
          scope.dirtyFlags = scope.dirtyFlags or 0x80000
          scope.blendMode = blendMode
        }
          return Unit
        }
        26 -> {
          // The signal is cancelled only when a non-null cause arrives.
          if ((o3 as Throwable?) != null) {
          (captured as CancellationSignal).cancel()
        }
          return Unit
        }
        27 -> {
          val receiver = o3 as SemanticsReceiver
          val entry = captured as SemanticsEntry
          SemanticsSetters.assign(receiver, entry.value)
          return Unit
        }
        28 -> {
          val list = o3 as MutableList<Float?>
          val floatValue = (captured as FloatProvider).invoke() as Float?
          list.add(floatValue)
            return true
        }
        else ->{
          val scope = o3 as LayerScope
          val floatValue = ((captured as Animatable).currentValue() as Number).toFloat()
          val targetHeight = SheetTransforms.targetHeight(scope, floatValue)
          val currentHeight = SheetTransforms.currentHeight(scope, floatValue)
          var scaleY = 1.0f
          // Scale stays 1 when the current height is zero, so there is no division by zero; for
          // example target 300 over current 600 gives 0.5.
          if (currentHeight != 0.0f) {
          scaleY = targetHeight / currentHeight
        }
         scope.setScaleY(scaleY)
         // Scaling from the top origin keeps the top edge fixed while the height changes.
         scope.setTransformOrigin(SheetTransforms.TOP_ORIGIN)
          return Unit
        }
      }
    }
}
