/*
 * Bundles many different teardown actions into one RememberObserver. The tag chosen at
 * construction selects which branch of run executes, and target and argument hold the two objects
 * that branch needs. Those objects are cast back to the expected types only when run executes, so
 * a mismatched tag and object pairing fails with a cast exception at that point rather than at
 * construction. Most branches unregister a listener, observer or callback from its host, or remove
 * an entry from a collection. The others cancel an ongoing press or invoke a stored action.
 */
package app.compose.layout

import activity.BackCallback
import activity.BackInvokedSupport
import android.content.Context
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.lifecycle.m_2
import androidx.lifecycle.r_2
import androidx.lifecycle.y_2
import compat.ApiCasts
import content.ContentChangeObserver
import dpad.DpadControllerManager
import functions.NoArgAction
import holders.LazyListLayoutState
import holders.PlacementEntry
import holders.PlacementInfo
import holders.SlotData
import holders.SlotHolder
import holders.SlotInfo
import interaction.InteractionSource
import interaction.PressCancellation
import interaction.PressInteraction
import app.player2.PlayerEventListener
import platform.ConfigurationCallbacks
import platform.ResourceCallbacks
import runtime.MutableState
import runtime.RememberObserver
import screens.LifecycleWatcher
import screens.PlaybackListener
import screens.StateObserver
import settings.AppSettings
import settings.SettingsHandle
import viewcompat.ViewInsetsSupport
import viewcompat.ViewSupport

public class CleanupAction(target: Any?, public val tag: Int, argument: Any?) : RememberObserver {
    public final val target: Any?
    public final val argument: Any?

    init {
        this.target = target
        this.argument = argument
    }

    /**
     * Back-callback form: it stores the callback as target and the view as argument under tag 12.
     */
    public constructor(view: View, callback: BackCallback?) : this(callback, 12, view) {
    }

    public override fun run() {
        when (this.tag) {
            0 -> {
                val holder: WindowInsetsHolder = this.target as WindowInsetsHolder
                val view: View = this.argument as View
                // Reference-counted. The listeners come off the view only when the last user
                // releases the holder. For example, with two users, the first run takes
                // accessCount from 2 to 1 and leaves everything attached.
                if (--holder.accessCount == 0) {
                    ViewInsetsSupport.setOnApplyWindowInsetsListener(view, null)
                    ViewSupport.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
                return
            }
            1 -> {
                (this.target as DpadControllerManager).bindJob.unregister(this.argument)
                return
            }
            2 -> {
                val pressState: MutableState<Any?> = this.target as MutableState<Any?>
                val press: PressInteraction? = pressState.value as PressInteraction?
                if (press != null) {
                    val cancellation = PressCancellation(press)
                    // The source may be null; then only the press state is cleared.
                    val source: InteractionSource? = this.argument as InteractionSource?
                    source?.tryEmit(cancellation)
                    pressState.value = null
                }
                return
            }
            3 -> {
                (this.target as AppSettings).removeListener(this.argument as PlayerEventListener)
                return
            }
            4 -> {
                (this.target as y_2).lifecycle.removeObserver(this.argument as LifecycleWatcher)
                return
            }
            5 -> {
                (this.target as r_2).removeObserver(this.argument as StateObserver)
                return
            }
            6 -> {
                // A null settings object makes this a no-op.
                val settings: AppSettings? = this.target as AppSettings?
                if (settings != null) {
                    settings.removeListener(this.argument as PlaybackListener)
                }
                return
            }
            7 -> {
                // Releases the handle and then clears the state passed as argument.
                AppSettings.releaseFuture(this.target as SettingsHandle)
                (this.argument as MutableState<Any?>).value = null
                return
            }
            8 -> {
                (this.target as r_2).removeObserver(this.argument as m_2)
                return
            }
            9 -> {
                (this.target as Context).applicationContext.unregisterComponentCallbacks(this.argument as ConfigurationCallbacks)
                return
            }
            10 -> {
                (this.target as Context).applicationContext.unregisterComponentCallbacks(this.argument as ResourceCallbacks)
                return
            }
            11 -> {
                // The stored action runs only while the flag state is true. It is read from its
                // state at run time, so whatever action is current then is invoked.
                if ((this.target as MutableState<Any?>).value as Boolean) {
                    ((this.argument as MutableState<Any?>).value as NoArgAction).invoke()
                }
                return
            }
            12 -> {
                val view: View = this.argument as View
                // Only platform OnBackInvokedCallback instances are unregistered. A view with no
                // dispatcher, for example one not attached to a window, is skipped.
                if (BackInvokedSupport.isOnBackInvokedCallback(this.target)) {
                    val dispatcher: OnBackInvokedDispatcher? = view.findOnBackInvokedDispatcher()
                    if (dispatcher != null) {
                        dispatcher.unregisterOnBackInvokedCallback(ApiCasts.toOnBackInvokedCallback(this.target))
                    }
                }
                return
            }
            13 -> {
                (this.target as Context).contentResolver.unregisterContentObserver(this.argument as ContentChangeObserver)
                return
            }
            14 -> {
                val holder: SlotHolder = this.target as SlotHolder
                val slot: SlotData = this.argument as SlotData
                holder.slots.remove(slot)
                return
            }
            15 -> {
                val layoutState: LazyListLayoutState = this.target as LazyListLayoutState
                val child: LazyListLayoutState = this.argument as LazyListLayoutState
                layoutState.children.remove(child)
                return
            }
            16 -> {
                val layoutState: LazyListLayoutState = this.target as LazyListLayoutState
                // Removes the placement that the slot currently points to, read at run time. A
                // null current entry leaves the placements untouched.
                val entry: PlacementEntry? = (this.argument as SlotInfo).current.value as PlacementEntry?
                if (entry != null) {
                    val placement: PlacementInfo = entry.placement
                    layoutState.placements.remove(placement)
                }
                return
            }
            else -> {
                // Any tag not matched above, including negative tags, lands here and removes the
                // given placement directly.
                val layoutState: LazyListLayoutState = this.target as LazyListLayoutState
                val placement: PlacementInfo = this.argument as PlacementInfo
                layoutState.placements.remove(placement)
                return
            }
        }
    }
}
