// Obfuscated static helpers of androidx.compose.runtime (Updater, updateChangedFlags), as the decompiled code names them.
package c1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {}

    /** mutableStateOf. */
    public static androidx.compose.runtime.MutableState z(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The coroutine scope rememberCoroutineScope() wraps: a scope on the composition's effect context (the caller remembers it). */
    public static kotlinx.coroutines.CoroutineScope o(Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** The context's MonotonicFrameClock. */
    public static androidx.compose.runtime.MonotonicFrameClock u(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** snapshotFlow(block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.flow.Flow G(Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }

    /** derivedStateOf(calculation). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.runtime.State q(Function0 calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }

    /** currentCompositeKeyHashCode. */
    public static long t(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /** updateChangedFlags. */
    public static int I(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: applies block to the node when value is new. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.set for an int value. */
    @SuppressWarnings("rawtypes")
    public static void v(Composer composer, int value, Function2 block) {
        F(composer, value, block);
    }

    /** Updater.reconcile: runs block on the node on every pass. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void B(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }
    /** rememberUpdatedState: a remembered state that takes value on every pass. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.MutableState D(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = z(value);
            composer.updateRememberedValue(state);
        }
        ((androidx.compose.runtime.MutableState) state).setValue(value);
        return (androidx.compose.runtime.MutableState) state;
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Composer composer, Object key, Function2 block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object key, Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }
}
