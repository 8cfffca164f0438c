// Obfuscated names of kotlinx.serialization.descriptors: SerialDescriptor (g_2, a its serial name), the contextual
// serial kind (j_2.h), and shapes of the class-descriptor builder (a_2, whose a adds an element) and of a descriptor's
// private element names (e) and element descriptors (f) (h_2), as the copied serializer lambdas of MultiLambda read them.
package ke

import kotlinx.serialization.descriptors.SerialDescriptor

typealias g_2 = SerialDescriptor

fun SerialDescriptor.a(): String = serialName

object j_2 {
    @JvmField val h: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL
}

abstract class a_2 {
    abstract fun element(elementName: String, descriptor: SerialDescriptor)

    companion object {
        /** element(name, descriptor) with the default annotations and optionality. */
        @JvmStatic fun a(builder: a_2, elementName: String, descriptor: SerialDescriptor) = builder.element(elementName, descriptor)
    }
}

abstract class h_2 {
    abstract val e: Array<String>
    abstract val f: Array<SerialDescriptor>
}
