/*
 * Holds state for two separate roles: a ripple indicator that tracks hover, focus and drag
 * interactions, and a network exchange that reads responses and records connection failures, plus
 * pointer-change dispatch and an index setter. Its untyped fields are cast differently by each
 * group of methods, for example owner as an ExchangeCall, an alpha provider, a TreeNode or an
 * IntState, so an instance must only be used with the methods matching what was stored in it. The
 * bounded constructor sets up the ripple role; the empty one leaves every field null and active
 * false for the caller to fill. The active flag serves as the bounded switch for drawing, the
 * re-entry guard for resolveChanges and the failure mark for exchanges.
 */
package app.pipeline

import animation.Animatable
import animation.Animatables
import animation.Easings
import animation.Tween
import animation.currentValue

import checks.Preconditions

import codec.MessageCodec

import collection.SparseLongMap
import collection.count

import coroutines.Launcher
import coroutines.Scope

import drawing.DrawScope
import drawing.drawCircleDefault

import effects.EffectBlock

import frames.ConnectionShutdownError
import frames.StreamResetError

import geometry.Offsets
import geometry.Size

import graphics.Color

import input.ChangeProducer

import interaction.DragCancel
import interaction.DragStart
import interaction.DragStop
import interaction.FocusEnd
import interaction.FocusStart
import interaction.HoverEnd
import interaction.HoverStart
import interaction.Interaction
import interaction.origin

import java.io.IOException
import java.util.ArrayList

import jobs.JobBlock

import lazy.NearestRange

import listutil.ListOps

import net.ConnectionFinder
import net.ExchangeCall
import net.PooledConnection

import node.HitResult
import node.NodeDrawScope
import node.TreeNode
import node.canvasScope

import paint.CanvasState

import platform.HostView

import pointer.Changes
import pointer.HitPaths
import pointer.PointerChange
import pointer.isConsumed

import protocol.ResponseBuilder

import ranges.RangeOps

import ripple.RippleAlpha
import ripple.RippleDefaults
import ripple.dragged
import ripple.focused
import ripple.hovered

import runtime.IntState
import runtime.setIntValue

import transform.ScopedTransform
import transform.clipRect

class TrackedExchange {
  @JvmField var currentItem :Any? = null
  @JvmField var active :Boolean = false
  @JvmField var owner :Any? = null
  @JvmField var listener :Any? = null
  @JvmField var items :Any? = null

  /**
   * Ripple setup: bounded goes into active, the alpha provider into owner, an animatable starting
   * at 0 into listener, and an empty interaction list into items.
   */
  constructor(bounded: Boolean, rippleAlpha: () -> Any?) {
    active = bounded
    owner = rippleAlpha
    listener = Animatables.create(0.0F)
    items = ArrayList<Any>()
  }

  constructor()

  fun finishExchange(responseDone: Boolean, requestDone: Boolean, e: IOException?): IOException? {
      val call = owner as ExchangeCall
      // A failure is recorded on the connection before the call is told the message is done.
      if (e != null) {
        handleFailure(e)
      }
      // Note the call receives requestDone before responseDone, in reverse order from this
      // method's parameters.
      return call.messageDone(this, requestDone, responseDone, e)
    }

  fun drawWithAlpha(scope: NodeDrawScope, radius: Float, color: Long) {
      val canvasScope = scope.canvasScope
      val floatValue = ((listener as Animatable).currentValue() as Number).toFloat()
      // Nothing is drawn while the animated alpha is zero or below.
      if (floatValue > 0.0f) {
        val tinted = Color.withAlpha(floatValue, color)
        if (active) {
          val width = Size.width(canvasScope.size())
          val height = Size.height(canvasScope.size())
          val context = canvasScope.context
          val previousSize = context.drawSize()
          // Save and restore in finally keep the bounds clip from reaching later drawing, even if
          // drawing throws.
          context.canvas().save()
          try {
            // Bounded: clip the circle to the layer bounds
            (context.transform as ScopedTransform).clipRect(0f, 0f, width, height, 1)
            DrawScope.drawCircleDefault(scope, tinted, radius, 0L, null, 124)
          }
          finally {
            CanvasState.restore(context, previousSize)
          }
        }
        else {
          DrawScope.drawCircleDefault(scope, tinted, radius, 0L, null, 124)
        }

      }
    }

  fun updateSelection(interaction: Interaction, scope:  Scope) {
      val interactions = items as ArrayList<Any>
      val isHover = interaction is HoverStart
      // Start events are appended and end events remove their matching start, so the last list
      // entry is the most recent interaction still in progress.
      if (isHover) {
        interactions.add(interaction)
      }
      else if (interaction is HoverEnd){
        interactions.remove(interaction.enter)
      }
      else if (interaction is FocusStart){
        interactions.add(interaction)
      }
      else if (interaction is FocusEnd){
        interactions.remove(interaction.focus)
      }
      else if (interaction is DragStart){
        interactions.add(interaction)
      }
      else if (interaction is DragStop){
        interactions.remove(interaction.start)
      }
      else if (interaction is DragCancel){
        interactions.remove(interaction.origin)
      }
      else {
        // Any other interaction type changes nothing and starts no animation.
        return
      }
      val latest = ListOps.lastOrNull(interactions) as Interaction?
      if (currentItem != latest) {
        if (latest != null){
          val alpha = (owner as () -> Any?).invoke() as RippleAlpha
          // The target alpha follows the type of the incoming interaction: hovered, focused,
          // dragged, or 0 for any other type.
          val target = if (isHover) {alpha.hovered}
          else if (interaction is FocusStart){alpha.focused}
          else if (interaction is DragStart){alpha.dragged}
          else {0f}
          var spec: Tween = RippleDefaults.tween
          // Hover keeps the default tween, while focus and drag starts use a 45 ms tween.
          if (latest !is HoverStart) {
            if (latest is FocusStart) {
              spec = Tween(45, Easings.DEFAULT, 2)
            }
            else if (latest is DragStart) {
              spec = Tween(45, Easings.DEFAULT, 2)
            }
          }
          Launcher.launchDefault(scope, null, null, EffectBlock(this, target, spec, null, 2), 3)
        }
         else {
           val previous = currentItem as Interaction?

          var spec = RippleDefaults.tween
          // Fading out after a drag uses a 150 ms tween; every other previous interaction uses the
          // default tween.
          if (previous !is HoverStart && previous !is FocusStart && previous is DragStart) {
            spec = Tween(150, Easings.DEFAULT, 2)
          }
           Launcher.launchDefault(scope, null, null, JobBlock(this, spec, null, 10), 3)
        }
        // Recorded so that the next event only animates when the newest interaction changes.
        currentItem = latest
      }
    }



  fun resolveChanges(event: androidx.recyclerview.widget.e_2, positionCalculator: HostView, isInBounds: Boolean): Int {
      var movementConsumed = 0
      val hitPaths = listener as HitPaths
      val hitResult = currentItem as HitResult
      // A nested call made while a dispatch is running returns 0 at once instead of dispatching
      // again.
      if (active) {
        return 0
      } else {
        var anyConsumed = 0
        var dispatched = 0
        try {
          active = true
          val batch = (items as ChangeProducer).produce(event, positionCalculator)
          val changes = batch.changes as SparseLongMap
          val changeCount = changes.count()
          var index = 0
          var isHover = true
          // The batch counts as hover only if no change is pressed now or was pressed before.
          while (index < changeCount) {
            val change = changes.valueAt(index) as PointerChange
            if (!change.pressed && !change.previousPressed) {
                index++
            }
            else {
                isHover = false
                break
            }
          }
          val hitCount = changes.count()
          for (hitIndex in 0 until hitCount) {
            val change = changes.valueAt(hitIndex) as PointerChange
            // Hit testing runs for every change in a hover batch, and otherwise only for changes
            // that just started a press.
            if (isHover || Changes.startedPress(change)) {
              (owner as TreeNode).hitTest(change.position, currentItem as HitResult, change.type, true)
              if (!hitResult.entries.isEmpty()) {
                val pointerId = change.id
                hitPaths.addHitPath(Changes.startedPress(change), hitResult, pointerId)
                // The shared hit result is cleared after each path is added so the next change
                // starts from an empty result.
                hitResult.clear()
              }
            }
          }
          dispatched = if (hitPaths.dispatchChanges(batch, isInBounds)) 1 else 0
          labelDo@ do {
              if (!batch.suppressMovement) {
                  val moveCount = changes.count()
                  for (moveIndex in 0 until moveCount) {
                    val change = changes.valueAt(moveIndex) as PointerChange
                    // Movement counts as consumed only when a change that actually moved is
                    // consumed, and never when the batch suppresses movement.
                    if (!Offsets.equal(Changes.positionChange(change, true), 0L)) {
                      if (change.isConsumed()) {
                        movementConsumed = 1
                        break@labelDo
                      }
                    }
                  }
              }
          } while (false)
          val consumedCount = changes.count()
          var consumedIndex = 0
          while (consumedIndex < consumedCount) {
            if (!(changes.valueAt(consumedIndex) as PointerChange).isConsumed()) {
              consumedIndex++
            }
            else {
              anyConsumed = 1
              break
              }
          }
        }
        catch (error: Throwable) {
          // The guard is released before rethrowing so a later call can dispatch again.
          active = false
          throw error
        }
        // Bit 0: dispatched, bit 1: movement consumed, bit 2: any change consumed
        val result = dispatched or (movementConsumed shl 1) or (anyConsumed shl 2)
        active = false
        return result
      }
    }

  fun acquireConnection(expectContinue: Boolean): ResponseBuilder? {
    try {
      val builder = (items as MessageCodec).readResponseHeaders(expectContinue)
      // A null builder is returned unchanged; a non-null one gets this exchange attached.
      if (builder != null) {
        builder.exchange = this
      }
      return builder
    }
    catch (e: IOException) {
      // The failure is recorded before the exception is rethrown to the caller.
      handleFailure(e)
      throw e
    }
  }


  fun handleFailure(e: IOException) {
      // Marks the exchange as failed and reports the error to the connection finder before
      // touching the connection.
      active = true
      (listener as ConnectionFinder).trackFailure(e)
      val connection = (items as MessageCodec).connection()
      val call = owner as ExchangeCall
      // Connection counters are changed only while holding the connection's lock.
      synchronized(connection) {
        if (e is StreamResetError) {
          if (e.errorCode == 8) {
            // A stream reset with code 8 stops new exchanges only from the second such reset on
            // this connection onward.
            if (++connection.refusedStreamCount > 1) {
              connection.noNewExchanges = true
              connection.routeFailureCount++
            }
          }
          else if (e.errorCode != 9 || !call.canceled) {
            connection.noNewExchanges = true
            connection.routeFailureCount++
          }
        }
        else if (connection.multiplexer == null || e is ConnectionShutdownError){
          connection.noNewExchanges = true
          if (connection.successCount == 0) {
            PooledConnection.connectFailed(call.client, connection.route, e)
            connection.routeFailureCount++
          }
        }
      }
    }

  fun setCurrentIndex(index: Int, scrollOffset: Int) {
    // A negative index fails the precondition before any state changes.
    if (!(index >= 0f)) {
        Preconditions.fail("Index should be non-negative (" + index + ")")
    }
    (owner as IntState).setIntValue(index)
    val nearest = currentItem as NearestRange
    // The range is recomputed only when the index changes. For example index 75 gives slot 60 and
    // range 0 until 190, while index 250 gives slot 240 and range 140 until 370.
    if (index != nearest.lastIndex) {
        nearest.lastIndex = index
        // Keep a window of items around the current slot of 30
        val slot = index / 30 * 30
        val range = RangeOps.until(Math.max(slot - 100, 0), slot + 130)
        nearest.range.value = range
    }
    (listener as IntState).setIntValue(scrollOffset)
  }
}
