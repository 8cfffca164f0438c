// Obfuscated name of kotlin.jvm.internal.Reflection: a gives the class reference of a Java class.
package kotlin.jvm.internal;

public final class x_2 {
    private x_2() {}

    public static e_2 a(Class<?> jClass) {
        return new e_2(jClass);
    }
}
