// The decompiled code's names for kotlinx.serialization's descriptor helpers.
package app.helpers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames

/** An iterator over a descriptor's element names. */
fun ElementNameIterator(descriptor: SerialDescriptor): Iterator<String> = descriptor.elementNames.iterator()

/** A view parent's own parent: the step of walking up a view's ancestors. */
object ParentOfView : (Any) -> Any? {
    @JvmField val instance = this
    override fun invoke(parent: Any): Any? = (parent as android.view.ViewParent).parent
}
