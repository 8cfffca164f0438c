package app.music.ui;

import callbacks.ClickAction;
import callbacks.OneArgAction;
import core.UnitValue;

/**
 * Boxes the stored int and passes it to the callback on every click. Both kinds behave the same
 * way.
 */
public final class IntCallbackInvoker implements ClickAction {
    public final int kind;
    public final OneArgAction callback;
    public final int value;

    public IntCallbackInvoker(int value, int kind, OneArgAction callback) {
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
                return UnitValue.INSTANCE;
            }
            default: {
                Integer boxedValue = Integer.valueOf(value);
                callback.invoke(boxedValue);
                return UnitValue.INSTANCE;
            }
        }
    }
}
