/*
 * Companion whose serializer method returns the kotlinx JSON object serializer instance.
 */
package model.config;

import kotlinx.serialization.KSerializer;

public final class GroupCompanion {
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE;
    }
}
