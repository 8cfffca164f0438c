// The decompiled code's name for the composable-lambda factory of androidx.compose.runtime.internal.
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambda2 {
    private ComposableLambda2() {}

    /** The composer's tracked composable lambda for key, updated to block. */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
