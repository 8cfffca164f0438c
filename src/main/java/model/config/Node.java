/*
 * Abstract base of the config node types, annotated to serialize as a generic JSON element.
 */
package model.config;

import kotlinx.serialization.Serializable;

@Serializable(with = kotlinx.serialization.json.JsonElementSerializer.class)
public abstract class Node {
    public static final NodeCompanion Companion = new NodeCompanion();
}
