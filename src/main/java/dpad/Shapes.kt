// Shape of foundation's internal LazySaveableStateHolder as CleanupAction tag 1 reads it: on dispose the item's key
// goes back into the set of previously composed keys (bindJob). Nothing in the app creates it; never run.
package dpad

abstract class DpadControllerManager {
    abstract val bindJob: KeyRegistry
}

interface KeyRegistry {
    fun unregister(key: Any?)
}
