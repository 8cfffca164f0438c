// Shape of a Kotlin long reference that the copied library branch LoadCoroutine (kind 2) names; never run.
package kotlin.jvm.internal;

public final class v_2 {
    public long a;
    public long b;
}
