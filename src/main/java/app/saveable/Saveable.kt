// The decompiled code's names for runtime-saveable's saver, registry and its composition local.
package app.saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

typealias Saver = androidx.compose.runtime.saveable.Saver<Any?, Any>
typealias SaveableStateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

object SaveableRegistryLocal {
    val instance: ProvidableCompositionLocal<SaveableStateRegistry?> get() = LocalSaveableStateRegistry
}
