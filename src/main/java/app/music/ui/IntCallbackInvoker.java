/*
 * Defers a call of a one-argument callback with a fixed int, boxed to Integer. This lets the call
 * be passed where a no-argument function is expected.
 */
package app.music.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackInvoker implements Function0<Object> {
    public final int kind;
    public final Function1 callback;
    public final int value;

    /**
     * The argument order is value, kind, callback. Both kind branches make the same call, so kind
     * does not change the result.
     */
    public IntCallbackInvoker(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Integer boxedValue = Integer.valueOf(value);
                callback.invoke(boxedValue);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Integer boxedValue = Integer.valueOf(value);
                callback.invoke(boxedValue);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
