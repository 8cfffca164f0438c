/*
 * Declares four constants plus a static field holding the LocalAudioLoader INSTANCE.
 */
package app.music.ui;

public enum ErrorReason {
    EXPIRED,
    DENIED,
    TEMPORARY,
    OTHER;

    public static final LocalAudioLoader fallback = LocalAudioLoader.INSTANCE;
}
