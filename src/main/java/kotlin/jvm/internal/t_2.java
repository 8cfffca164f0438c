// Shape of a Kotlin reference holder that the copied continuation ResumeState keeps; never run.
package kotlin.jvm.internal;

public final class t_2 {
    /** The held float. */
    public float b;
}
