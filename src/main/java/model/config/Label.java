package model.config;

import serial.SerializedWith;

@SerializedWith(with = LabelSerializer.class)
public abstract class Label extends Node {
    public static final LabelCompanion Companion = new LabelCompanion();

    public abstract String text();

    @Override
    public String toString() {
        return text();
    }
}
