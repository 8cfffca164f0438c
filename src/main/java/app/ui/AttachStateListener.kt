/*
 * Reacts to a view being attached to or detached from a window, with kind choosing the behaviour
 * and the type of the target. Every kind other than 0 to 3 registers component callbacks on attach
 * and unregisters them on detach, and uses the target's registered flag so each step happens once.
 * Kinds 0 and 1 remove a global layout listener on detach. Kind 2 disposes a composition unless a
 * pooling-container tag stops it, and kind 3 cancels a job. Kinds 0, 1 and 3 also remove this
 * listener.
 */
package app.ui

import android.view.View
import app.compose.ComposeHostView
import app.coroutines.JobHandle
import app.graphics.CallbackRegistration
import app.helpers.ParentOfView
import app.sequences.EmptySequence
import app.sequences.GeneratorSequence
import app.suppliers.ValueSupplier
import dev.magicapps.music_vk.R

class AttachStateListener(val kind: Int, val target: Any?) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) : Unit {
        when(kind) {
            3 -> {
            }
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            else -> {
                val c = target as CallbackRegistration
                val context = view.getContext()
                if (!c.registered) {
                    // Registers on the application context rather than on the view's context. The
                    // flag prevents a second registration when the view is attached again.
                    context.getApplicationContext().registerComponentCallbacks(c.callbacks)
                    c.registered = true
                }
            }
        }
    }
    override fun onViewDetachedFromWindow(view: View) : Unit {
        when(kind) {
            0 -> {
                var c: Utils = target as Utils
                var y = c.treeObserver
                if (y != null) {
                    // A ViewTreeObserver that is no longer alive cannot be used, so the view's
                    // current observer replaces it before the listener is removed.
                    if (!y.isAlive()) {
                        c.treeObserver = view.getViewTreeObserver()
                    }
                    c.treeObserver!!.removeGlobalOnLayoutListener(c.layoutListener)
                }

                // Removes itself, so this cleanup runs only once.
                view.removeOnAttachStateChangeListener(this)
            }
            1 -> {
                var c: ActionBinder = target as ActionBinder
                var p = c.treeObserver
                if (p != null) {
                    if (!p.isAlive()) {
                        c.treeObserver = view.getViewTreeObserver()
                    }
                    c.treeObserver!!.removeGlobalOnLayoutListener(c.layoutListener)
                }

                view.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                var c: ComposeHostView = target as ComposeHostView
                var parent = c.getParent()

                var z = false
                // Walks the sequence built from the parent. With no parent, the sequence is empty
                // and the composition is disposed.
                for (viewParent in if (parent == null) EmptySequence.instance else GeneratorSequence(ValueSupplier(3, parent), ParentOfView.instance, 1)) {
                    if(viewParent !is View) {
                        continue
                    }
                    var tag = viewParent.getTag(R.id.is_pooling_container_tag)
                    var b = if (tag is Boolean) tag else null
                    // Only a Boolean tag changes z. A true tag ends the search at once, while a
                    // false one lets the search continue.
                    if(b != null) {
                        z = b
                    }

                    if (z) {
                        z = true
                        break
                    }
                }

                if (!z) {
                    c.disposeComposition()
                }
            }
            3 -> {
                // The listener is removed before the job is cancelled.
                view.removeOnAttachStateChangeListener(this)
                (target as JobHandle).cancel(null)
            }
            else -> {
                var c: CallbackRegistration = target as CallbackRegistration
                val context = view.getContext()
                // Mirrors the attach branch; the flag skips unregistering callbacks that were
                // never registered.
                if (c.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(c.callbacks)
                    c.registered = false
                }

            }
        }
    }

    private fun ignoreAttach(view: View) : Unit {
    }

    private fun ignoreDetach(view: View) : Unit {
    }

    private fun ignoreAttachChange(view: View) : Unit {
    }

    private fun ignoreDetachChange(view: View) : Unit {
    }
}
