/*
 * Companion returning the JSON element serializer, matching Node's serialization annotation.
 */
package model.config;

import kotlinx.serialization.KSerializer;

public final class NodeCompanion {
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
    }
}
