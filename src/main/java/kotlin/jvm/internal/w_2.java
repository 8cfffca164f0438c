// Shape of kotlin.jvm.internal.Ref.ObjectRef under the name the decompiled code gives it (its element is b).
package kotlin.jvm.internal;

public final class w_2<T> {
    public T b;
}
