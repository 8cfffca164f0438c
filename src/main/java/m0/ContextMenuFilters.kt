// Obfuscated names of the context menu's builder scope (app.filter.MenuFilter), as ActionDispatcher kind 4 (its
// addFilter reference) names it.
package m0

import androidx.compose.runtime.collection.MutableVector
import app.filter.MenuFilter

typealias a_2 = MenuFilter

/** The scope's filters. */
val MenuFilter.b: MutableVector<(Any?) -> Any?> get() = filters

/** MutableVector.add. */
fun <T> MutableVector<T>.a(element: T): Boolean = add(element)
