// Obfuscated name of okhttp's internal Util.
package re;

public final class a_2 {
    private a_2() {}

    /** closeQuietly. */
    public static void b(java.io.Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
