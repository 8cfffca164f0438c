// Obfuscated name of androidx.compose.runtime.tooling's LocalInspectionTables.
package p1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.tooling.InspectionTablesKt;

public final class g_2 {
    private g_2() {}

    /**
     * Read once during class initialization, so every caller shares the same CompositionLocal
     * instance returned by the library getter.
     */
    public static final CompositionLocal a = InspectionTablesKt.getLocalInspectionTables();
}
