/*
 * Companion returning the JSON primitive serializer, matching Label's serialization annotation.
 */
package model.config;

import kotlinx.serialization.KSerializer;

public final class LabelCompanion {
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE;
    }
}
