/*
 * Abstract Node whose string form is its text(), annotated to serialize as a JSON primitive.
 */
package model.config;

import kotlinx.serialization.Serializable;

@Serializable(with = kotlinx.serialization.json.JsonPrimitiveSerializer.class)
public abstract class Label extends Node {
    public static final LabelCompanion Companion = new LabelCompanion();

    public abstract String text();

    @Override
    public String toString() {
        return text();
    }
}
