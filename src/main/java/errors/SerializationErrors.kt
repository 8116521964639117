package errors

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

object SerializationErrors {
    /** Throws for a value whose class has no serializer registered under baseClass. */
    @JvmStatic
    fun failUnregisteredSubtype(subClassName: String, baseClass: KClass<*>): Nothing =
        throw SerializationException(
            "Serializer for subclass '$subClassName' is not found in the polymorphic scope of '${baseClass.simpleName}'"
        )
}
