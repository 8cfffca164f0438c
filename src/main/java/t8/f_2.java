// Obfuscated name of coil3's util (list) and size helpers.
package t8;

import coil3.util.Collections_jvmCommonKt;
import java.util.List;
import java.util.Map;

public final class f_2 {
    private f_2() {}

    /** Dimension(px): checks that a pixel size is positive (it throws otherwise) and returns it. */
    public static int a(int px) {
        return coil3.size.DimensionKt.Dimension(px);
    }

    /** toImmutableList. */
    public static List G(List list) {
        return Collections_jvmCommonKt.toImmutableList(list);
    }

    /** The trailing chevron of a header row (ScreenContent, TrackCountItem): a material icon under the same name. */
    public static androidx.compose.ui.graphics.vector.ImageVector r() {
        return androidx.compose.material.icons.rounded.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /** toImmutableMap. */
    public static <K, V> Map<K, V> H(Map<K, ? extends V> map) {
        return Collections_jvmCommonKt.toImmutableMap(map);
    }
}
