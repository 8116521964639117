package encoding

/**
 * An encoder that shows its serializer registrations: second maps a base class to its subclasses'
 * serializers, third maps a base class to its default-serializer provider.
 */
interface ValueEncoder {
    fun serializerHolder(): Triple<Any?, Map<*, *>, Map<*, *>>
}
