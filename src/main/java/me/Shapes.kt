// Shapes of kotlinx.serialization's internal serializers as the copied descriptor lambdas of MultiLambda read them: the
// String descriptor (q1_2.b), a plugin-generated descriptor's element names (e) and element descriptors (i) (d1_2), and
// a Triple serializer's three element serializers (r1_2). Nothing in the app creates d1_2 or r1_2; never run.
package me

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object q1_2 {
    @JvmField val b: SerialDescriptor = String.serializer().descriptor
}

abstract class d1_2 {
    abstract val e: Array<String>
    abstract fun i(index: Int): SerialDescriptor
}

abstract class r1_2 {
    abstract val a: KSerializer<*>
    abstract val b: KSerializer<*>
    abstract val c: KSerializer<*>
}
