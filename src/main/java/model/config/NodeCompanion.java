package model.config;

import serial.Service;

public final class NodeCompanion {
    /**
     * Always returns the single shared NodeSerializer instance.
     */
    public final Service serializer() {
        return NodeSerializer.INSTANCE;
    }
}
