// Shape of a Kotlin reference holder (an object ref) that the copied block of SuspendTask3 variant 5 hands to its tasks;
// never run.
package kotlin.jvm.internal;

public final class s_2 {
}
