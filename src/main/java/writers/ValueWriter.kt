package writers

/** A serializer that writes values of some type. */
typealias ValueWriter = kotlinx.serialization.SerializationStrategy<*>
