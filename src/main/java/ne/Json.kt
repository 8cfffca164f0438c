// Obfuscated names of kotlinx.serialization.json's element serializers. Each field is the descriptor of one kind
// of JsonElement, read through JsonElement's own serializer (the serializers themselves are internal).
package ne

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

private fun element(index: Int): SerialDescriptor = JsonElement.serializer().descriptor.getElementDescriptor(index)

/** JsonPrimitive. */
object c0_2 { @JvmField val b: SerialDescriptor = element(0) }

/** JsonNull. */
object u_2 { @JvmField val b: SerialDescriptor = element(1) }

/** JsonLiteral. */
object r_2 { @JvmField val b: SerialDescriptor = element(2) }

/** JsonObject. */
object z_2 { @JvmField val b: SerialDescriptor = element(3) }

/** JsonArray. */
object h_2 { @JvmField val b: SerialDescriptor = element(4) }
