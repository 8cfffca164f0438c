// Obfuscated name of androidx.compose.runtime.tooling's LocalCompositionErrorContext.
package p1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;

public final class e_2 {
    private e_2() {}

    /**
     * Set once when the class loads from the runtime's accessor, and shared by every reader
     * through this static field.
     */
    public static final CompositionLocal a = CompositionErrorContextKt.getLocalCompositionErrorContext();
}
