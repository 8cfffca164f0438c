package model.config;

import serial.Service;

public final class LabelCompanion {
    /**
     * Returns the shared LabelSerializer instance rather than a new serializer on each call.
     */
    public final Service serializer() {
        return LabelSerializer.INSTANCE;
    }
}
