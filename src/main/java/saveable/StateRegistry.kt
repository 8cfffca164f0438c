// The decompiled code's name for androidx.compose.runtime.saveable's SaveableStateRegistry.
package saveable

typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

/** performSave: every registered provider's current value, by key. */
fun StateRegistry.saveAll(): Map<String, List<Any?>> = performSave()
