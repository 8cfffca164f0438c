// Obfuscated name of androidx.compose.ui.layout's LocalPinnableContainer.
package r0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.PinnableContainerKt;

public final class f_2 {
    private f_2() {}

    /**
     * Fetched once at class load, so callers read this static field instead of calling the library
     * getter each time.
     */
    public static final CompositionLocal a = PinnableContainerKt.getLocalPinnableContainer();
}
