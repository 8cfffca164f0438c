/*
 * Ties a rememberSaveable value to a SaveableStateRegistry entry for as long as the composition
 * keeps it. onRemembered registers a provider under the key, and the registry calls that provider
 * to run the saver over the current value whenever it saves. Each update stores the latest saver,
 * value and inputs, and re-registers only when the registry or key changed after an entry exists.
 * onForgotten and onAbandoned unregister the entry.
 */
package app.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * What rememberSaveable remembers (runtime-saveable keeps its own holder private to its file): the value with its
 * saver, registry, key and inputs. While remembered, the value is registered with the registry under the key, so the
 * registry saves it through the saver; a new registry or key registers it again.
 */
class SaveableHolder(
    private var saver: Saver,
    private var registry: SaveableStateRegistry?,
    private var key: String,
    var value: Any?,
    var inputs: Array<Any?>,
) : SaverScope, RememberObserver {
    private var entry: androidx.compose.runtime.saveable.SaveableStateRegistry.Entry? = null

    /**
     * Reads value and saver when called, so the registry saves whatever update stored last; a null
     * value throws here.
     */
    private val valueProvider: () -> Any? = {
        with(saver) { save(requireNotNull(value) { "Value should be initialized" }) }
    }

    fun update(saver: Saver, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<Any?>) {
        var entryIsOutdated = false
        // The check compares identity, so an equal but distinct registry object still counts as
        // new.
        if (this.registry !== registry) {
            this.registry = registry
            entryIsOutdated = true
        }
        if (this.key != key) {
            this.key = key
            entryIsOutdated = true
        }
        this.saver = saver
        this.value = value
        this.inputs = inputs
        // Only an entry that already exists is moved; before onRemembered nothing is registered,
        // and onRemembered then registers with the fields set here.
        if (entry != null && entryIsOutdated) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val registry = registry
        // update clears entry before calling here, and onRemembered relies on entry still being
        // null.
        require(entry == null) { "entry($entry) is not null" }
        if (registry != null) {
            // Runs the saver once up front, so an unsavable value fails at registration instead of
            // later, when the registry saves.
            registry.requireCanBeSaved(valueProvider())
            entry = registry.registerProvider(key, valueProvider)
        }
    }

    override fun canBeSaved(value: Any): Boolean {
        val registry = registry
        // With no registry nothing is ever saved, so any value is accepted.
        return registry == null || registry.canBeSaved(value)
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }

    private fun SaveableStateRegistry.requireCanBeSaved(value: Any?) {
        if (value != null && !canBeSaved(value)) {
            throw IllegalArgumentException(
                if (value is SnapshotMutableState<*>) {
                    // Only the three built-in policy objects get the Bundle message; any other
                    // policy object needs a custom Saver.
                    if (value.policy !== neverEqualPolicy<Any?>() &&
                        value.policy !== structuralEqualityPolicy<Any?>() &&
                        value.policy !== referentialEqualityPolicy<Any?>()
                    ) {
                        "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver"
                    } else {
                        "MutableState containing ${value.value} cannot be saved using the current SaveableStateRegistry. " +
                            "The default implementation only supports types which can be stored inside the Bundle. " +
                            "Please consider implementing a custom Saver for this class and pass it as a stateSaver " +
                            "parameter to rememberSaveable()."
                    }
                } else {
                    getUnsavableMessage(value)
                }
            )
        }
    }
}
