// The message text helper the copied Guava set names: a prefix followed by the index.
package messages;

public final class Messages {
    public static String formatIndex(int index, String prefix) {
        return prefix + index;
    }
}
