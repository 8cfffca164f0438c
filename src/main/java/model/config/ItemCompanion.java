/*
 * Companion whose serializer method returns the kotlinx JSON array serializer instance.
 */
package model.config;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonArraySerializer.INSTANCE;
    }
}
