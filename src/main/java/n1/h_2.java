// Obfuscated name of androidx.compose.runtime.saveable's LocalSaveableStateRegistry.
package n1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

/**
 * Holds one static handle and nothing else, so the private constructor below leaves it with no
 * instances.
 */
public final class h_2 {
    private h_2() {}

    /**
     * Set once when the class loads, so every Java reader shares this one CompositionLocal object.
     */
    public static final CompositionLocal a = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
}
