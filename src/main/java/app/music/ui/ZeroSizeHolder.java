/*
 * One shared long snapshot state starting at zero, read by IconLambda variant 4.
 */
package app.music.ui;

public abstract class ZeroSizeHolder {
    public static final androidx.compose.runtime.MutableLongState ZERO = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
}
