package model.config;

import serial.Service;

public final class GroupCompanion {
    /**
     * Always returns the single shared GroupSerializer instance.
     */
    public final Service serializer() {
        return GroupSerializer.INSTANCE;
    }
}
