/*
 * Singleton Label whose text, and therefore its toString, is the literal word "null". It is
 * annotated for the JSON null serializer, and its serializer method returns that same instance.
 */
package model.config;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable(with = kotlinx.serialization.json.JsonNullSerializer.class)
public final class NullLabel extends Label {

    public static final NullLabel INSTANCE = new NullLabel();

    @Override
    public final String text() {
        return "null";
    }

    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonNullSerializer.INSTANCE;
    }
}
