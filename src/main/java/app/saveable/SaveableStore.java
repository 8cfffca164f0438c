// The decompiled code's name for rememberSaveable: the app's copy of runtime-saveable's (RememberSaveableKt.kt, JVM class RememberSaveableKtKt).
package app.saveable;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class SaveableStore {
    private SaveableStore() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKtKt.rememberSaveableDefault(inputs, init, composer, changed);
    }
}
