// The decompiled code's names for kotlinx.serialization's serializer lookup by type (Kotlin-internal there, public in bytecode).
package serialization;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

public final class SerializerLookup {
    private SerializerLookup() {}

    /** The serializers of a type's arguments, or null when one is missing and failOnMissing is false. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<KSerializer<Object>> serializersForTypes(SerializersModule module, List types, boolean failOnMissing) {
        return kotlinx.serialization.SerializersKt.serializersForParameters(module, types, failOnMissing);
    }

    /** The built-in serializer of a parametrized class (lists, maps, pairs, arrays...) for the given argument serializers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> parametrizedSerializerOrNull(KClass clazz, List<KSerializer<Object>> serializers, Function0 elementClassifier) {
        return kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz, serializers, elementClassifier);
    }
}
