// The decompiled code's name for foundation's isPlatformMagnifierSupported().
package y;

public final class v0_2 {
    private v0_2() {}

    public static boolean a() {
        return androidx.compose.foundation.Magnifier_androidKt.isPlatformMagnifierSupported(android.os.Build.VERSION.SDK_INT);
    }
}
