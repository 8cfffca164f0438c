// Obfuscated name of androidx.compose.ui.unit's TextUnit builders (packed values).
package ga;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.QueueMusicKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class d_2 {
    private d_2() {}

    /** n.sp, packed. */
    public static long p(Number value) {
        return TextUnitKt.getSp(value.floatValue());
    }

    /** The playlist icon. */
    public static ImageVector m() {
        return QueueMusicKt.getQueueMusic(Icons.AutoMirrored.Rounded.INSTANCE);
    }

    /** Source information of a slot table's groups (a library-internal walk, not reached from the app). */
    public static java.util.List<Object> d(Object table, Object anchor, int group, Object last) {
        throw new UnsupportedOperationException("library-internal");
    }

    /** The intercepted form of a continuation (IntrinsicsKt.intercepted). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.coroutines.Continuation t(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Futures.immediateFailedFuture. */
    public static com.google.common.util.concurrent.ListenableFuture<Object> q(Throwable error) {
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(error);
    }

    /** Futures.immediateFuture. */
    public static <V> com.google.common.util.concurrent.ListenableFuture<V> r(V value) {
        return com.google.common.util.concurrent.Futures.immediateFuture(value);
    }

    /** The refresh icon. */
    public static ImageVector n() {
        return androidx.compose.material.icons.rounded.RefreshKt.getRefresh(Icons.Rounded.INSTANCE);
    }
}
