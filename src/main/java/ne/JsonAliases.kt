// Obfuscated names of kotlinx.serialization.json's elements: JsonObject (w_2), JsonElement (l_2), JsonNull (t_2),
// the jsonPrimitive accessor (m_2.c) and a primitive's content (b).
package ne

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

typealias w_2 = kotlinx.serialization.json.JsonObject
typealias l_2 = JsonElement
typealias t_2 = kotlinx.serialization.json.JsonNull

object m_2 {
    @JvmStatic fun c(element: JsonElement): JsonPrimitive = element.jsonPrimitive
}

fun JsonPrimitive.b(): String = content
