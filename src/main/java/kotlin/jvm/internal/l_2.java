// Obfuscated name of kotlin.jvm.internal.Intrinsics' lateinit check, as the copied Room block of app.action.SuspendTask2
// calls it.
package kotlin.jvm.internal;

public final class l_2 {
    private l_2() {}

    /** Throws UninitializedPropertyAccessException for the lateinit property [name]. */
    public static void l(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
