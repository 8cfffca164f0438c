// Shape of kotlin.jvm.internal.ClassReference (a KClass of a Java class) under the name the decompiled code gives it:
// g is its simple name.
package kotlin.jvm.internal;

public class e_2 {
    private final Class<?> jClass;

    public e_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String g() {
        return Reflection.getOrCreateKotlinClass(jClass).getSimpleName();
    }
}
