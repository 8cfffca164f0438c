package model.config;

import serial.SerializedWith;

/**
 * Ties this base type to NodeSerializer; subclasses such as Label declare their own serializer.
 */
@SerializedWith(with = NodeSerializer.class)
public abstract class Node {
    public static final NodeCompanion Companion = new NodeCompanion();
}
