package model.config;

import serial.SerializedWith;
import serial.Service;

@SerializedWith(with = NullLabelSerializer.class)
public final class NullLabel extends Label {

    public static final NullLabel INSTANCE = new NullLabel();

    @Override
    public final String text() {
        // The text is the literal word "null", which toString also returns.
        return "null";
    }

    public final Service serializer() {
        return NullLabelSerializer.INSTANCE;
    }
}
