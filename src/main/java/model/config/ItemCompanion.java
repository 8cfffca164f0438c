package model.config;

import serial.Service;

public final class ItemCompanion {
    /**
     * Always returns the single shared ItemSerializer instance.
     */
    public final Service serializer() {
        return ItemSerializer.INSTANCE;
    }
}
