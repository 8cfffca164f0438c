// Obfuscated name of coil3.util's list helpers.
package t8;

import coil3.util.Collections_jvmCommonKt;
import java.util.List;
import java.util.Map;

public final class f_2 {
    private f_2() {}

    /** toImmutableList. */
    public static List G(List list) {
        return Collections_jvmCommonKt.toImmutableList(list);
    }

    /** toImmutableMap. */
    public static <K, V> Map<K, V> H(Map<K, ? extends V> map) {
        return Collections_jvmCommonKt.toImmutableMap(map);
    }
}
