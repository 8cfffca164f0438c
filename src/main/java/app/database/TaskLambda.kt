/*
 * Runs many unrelated zero-argument tasks through one class: kind picks a branch in invoke, and
 * receiver supplies the object that branch casts and works on. A receiver of the wrong type for
 * its kind fails with ClassCastException. Any kind not matched, negative or above 27 included,
 * falls to the position-dispatch branch. Kind 0 is the factory behind OpenHelperDelegate's lazy
 * helper, and kind 9 shares a lock-guarded set of active file paths across all stores.
 */
package app.database

import actions.ActionContent
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import classpath.ArchiveReader
import classpath.ClasspathFileSystem
import classpath.EntryFilter
import codecs.Codec
import datastore.SingleFileStore
import diagnostics.Checks
import dimensions.DimensionScale
import dragging.DragFlagCallback
import java.io.File
import java.net.URI
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import layouttree.LayoutRequests
import layouttree.TreeNode
import menus.BitmapPalette
import menus.MenuConfig
import menus.MenuState
import modifiers.NodeElement
import modifiers.NodeHolder
import painter.DrawableCallback
import painter.DrawablePainter
import paths.PathParsing
import platform.CompositionValues
import platform.ViewHost
import popup.PopupWindowView
import positioning.PositionDispatcher
import schema.FieldDescriptor
import shapes.ShapeSpec
import signals.ChangeNotifier
import state.ValueHolder
import subcomposition.RowActionLambda
import subcomposition.SubcompositionHandle
import textinput.InputMethodHost
import textinput.InputTarget
import tls.SecureConnection
import transitions.LazyListLayoutState
import values.ValuesStore
import vectors.ChildList
import vectors.NodeVector
import visibility.ExitPhase

class TaskLambda(val kind: Int, val receiver: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * Wraps an action as kind 14, so invoking runs it and reads its result as a list.
     */
    constructor(action: () -> Any?) : this(14, action as Lambda<*>)

    override fun invoke(): Any? {
        return when (kind) {
            27 -> (receiver as DimensionScale).convert(125)
            26 -> (receiver as ValueHolder<*>).value as MenuConfig?
            25 -> {
                LayoutRequests.requestUpdate(receiver as MenuState)
                Unit
            }
            // Flips the stored flag; its value is cast to Boolean, so any other content throws.
            24 -> (receiver as BitmapPalette).toggled.run { value = !(value as Boolean) }
            23 -> {
                (receiver as ActionContent).perform()
                Unit
            }
            // True only when both the current phase and the target phase are PostExit; if either
            // one differs, the result is false.
            22 -> (receiver as LazyListLayoutState).run { currentState() == ExitPhase.PostExit && targetState.value == ExitPhase.PostExit }
            // Throws if the connection has no peer certificates; otherwise each loaded entry is
            // cast to X509Certificate.
            21 -> ((receiver as SecureConnection).peerCertificates!!.load() as Iterable<*>).map { it as X509Certificate }
            20 -> (receiver as DragFlagCallback).flags()
            19 -> DrawableCallback(receiver as DrawablePainter)
            // True only when anchor coordinates exist and are attached, and a popup content size
            // is known.
            18 -> (receiver as PopupWindowView).run { PopupWindowView.anchorCoordinates(this)?.takeIf { it.isAttached() } != null && this.getPopupContentSize_bOM6tXw() != null }
            // A closed store is left alone. An open store is installed and marked installed; if it
            // was already marked, an error is reported before it is installed again.
            17 -> ((receiver as CompositionValues).holder.store as ValuesStore).let { store ->
                if (!store.closed) {
                    if (store.installed) {
                        Checks.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.install()
                    store.installed = true
                }
                Unit
            }
            16 -> Unit
            15 -> {
                yd.b0_2.i((receiver as ViewHost).scope, null)
                Unit
            }
            // Runs the wrapped action; a peer verification failure during the call yields an empty
            // list instead of propagating.
            14 -> try {
                @Suppress("UNCHECKED_CAST")
                (receiver as () -> Any?)() as List<*>?
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            13 -> receiver as List<*>?
            12 -> receiver as ShapeSpec?
            11 -> (receiver as TreeNode).layoutDelegate.let {
                // Marks placement dirty on the measure pass and, when a lookahead pass exists, on
                // that pass too.
                it.measurePass.placementDirty = true
                it.lookaheadPass?.let { pass -> pass.placementDirty = true }
                Unit
            }
            10 -> arrayOfNulls<Codec>((receiver as Array<FieldDescriptor>).size)
            // Returns the store's file after adding its absolute path to the shared active set
            // under the lock; if the path is already there, check throws IllegalStateException and
            // nothing is added.
            9 -> (receiver as SingleFileStore).let { (it.produceFile() as File).also { file -> file.absolutePath.let { path -> synchronized(SingleFileStore.activeFilesLock) {
                val files = SingleFileStore.activeFiles
                check(!files.contains(path)) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                files.add(path)
            }}}}
            8 -> {
                val current = (receiver as SubcompositionHandle).state()
                val root = current.root
                val childCount = ((root.children() as ChildList).vector as NodeVector).size
                // Slots are forced to recompose and the root is scheduled again only when the
                // child count differs from the last recorded count.
                if (current.lastChildCount != childCount) {
                    // Walks the occupied entries of the slot set and flags each one.
                    val slots = current.activeSlots
                    val elements = slots.elements
                    val metadata = slots.metadata
                    // Each metadata long packs eight one-byte slot markers; lastIndex is the last
                    // group to scan, and an array shorter than two longs leaves nothing to scan.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // A group that matches this mask exactly is skipped whole; any other
                            // group is read byte by byte from the low end.
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The last group reads only seven bytes: with lastIndex 3, i from
                                // 0 to 2 gives count 8 and i of 3 gives 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A byte below 128 selects the element at group times eight
                                    // plus byte offset, so group 2, byte 3 is element 19.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as RowActionLambda).forceRecompose = true
                                    }
                                    slot = slot shr 8
                                }
                                // Only the last group yields a count below 8, so the scan ends
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A root with an owner is remeasured unless layout is already pending; a root
                    // without an owner is relaid out only while it is not detached.
                    if (root.owner != null) {
                        if (!root.layoutDelegate.layoutPending) {
                            TreeNode.requestRemeasure(root, false, 7)
                        }
                    } else if (!root.isDetached()) {
                        TreeNode.requestRelayout(root, false, 7)
                    }
                }
                Unit
            }
            // Invalidates the composition only while active is false, and does nothing when there
            // is no composition.
            7 -> (receiver as RowActionLambda).run { if (!(active.value as Boolean)) composition?.invalidate() }.let { Unit }
            6 -> (receiver as NodeElement).resolve()
            5 -> (receiver as NodeHolder).value
            4 -> BaseInputConnection((receiver as InputTarget).view, false)
            // The primary view must be a View; its context supplies the input method service.
            3 -> ((receiver as InputMethodHost).primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Collects classpath roots: resources reached through file URLs map to the system file
            // system, and each jar holding a MANIFEST.MF maps to an archive opened from that jar.
            // URLs with other protocols are dropped.
            2 -> (receiver as ClasspathFileSystem).run { classLoader.getResources("").toList().mapNotNull {
                when (it.protocol) {
                    "file" -> Pair(systemFileSystem, PathParsing.parse(File(it.toURI()).toString()))
                    else -> null
                }
            }.plus(classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull {
                val urlString = it.toString()
                if (urlString.startsWith("jar:file:")) {
                    val separatorIndex = vd.j_2.c0(6, urlString, "!")
                    // A separatorIndex of -1 drops that URL.
                    if (separatorIndex != -1) {
                        // Cuts the leading jar: and everything from separatorIndex onward, so with
                        // the index at the !, jar:file:/x/app.jar!/META-INF/MANIFEST.MF becomes
                        // file:/x/app.jar.
                        val archivePath = PathParsing.parse(File(URI.create(urlString.substring(4, separatorIndex))).toString())
                        Pair(ArchiveReader.open(archivePath, systemFileSystem, EntryFilter.DEFAULT), ClasspathFileSystem.ROOT)
                    } else {
                        null
                    }
                } else {
                    null
                }
            })}
            1 -> {
                (receiver as ChangeNotifier).changes.value = Unit
                Unit
            }
            0 -> {
                val delegate = receiver as OpenHelperDelegate
                val helper: SQLiteOpenHelper
                // A named ephemeral database goes under noBackupFilesDir as an absolute path; an
                // unnamed or non-ephemeral one is passed by its bare name, null included.
                if (delegate.name != null && delegate.isEphemeral) {
                    val absolutePath = File(delegate.context.noBackupFilesDir, delegate.name).absolutePath
                    helper = PlatformOpenHelper(delegate.context, absolutePath, DatabaseHolder(), delegate.callback, delegate.isEncrypted)
                } else {
                    helper = PlatformOpenHelper(delegate.context, delegate.name, DatabaseHolder(), delegate.callback, delegate.isEncrypted)
                }
                // Applies the flag stored on the delegate, so a setWriteAheadLoggingEnabled call
                // made before the helper existed still takes effect.
                helper.setWriteAheadLoggingEnabled(delegate.writeAheadLoggingEnabled)
                helper
            }
            else -> (receiver as PositionDispatcher).let { dispatcher ->
                dispatcher.pending = null
                Trace.beginSection("OnPositionedDispatch")
                // pending is cleared before dispatching, and the trace section is closed in
                // finally so it ends even if dispatch throws.
                try {
                    dispatcher.dispatch()
                }
                finally {
                    Trace.endSection()
                }
                Unit
            }
        }
    }
}
