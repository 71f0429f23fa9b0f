/*
 * Resolves a serializer from an ancestry list in one of two ways. Fixed ignores the list and
 * returns its stored serializer, while Lookup passes the list to a stored function. Both
 * constructors are protected and the fields are internal and start as null, so they must be
 * assigned after construction.
 */
package app

import kotlinx.serialization.KSerializer

/**
 * Supplies a serializer for a list of serializers, either a fixed one or one computed by a function.
 */
sealed class SerializerFactory {
    abstract fun serializerFor(ancestryList: List<KSerializer<*>>): KSerializer<*>?

    class Fixed protected constructor() : SerializerFactory() {
        internal var serializer: KSerializer<*>? = null

        override fun serializerFor(ancestryList: List<KSerializer<*>>): KSerializer<*>? {
            // Returns null if the serializer was never set.
            return serializer
        }

        override fun equals(other: Any?): Boolean {
            return other is Fixed && other.serializer == serializer
        }

        override fun hashCode(): Int {
            // Requires the serializer to be set; a null value throws here.
            return serializer!!.hashCode()
        }
    }

    class Lookup protected constructor() : SerializerFactory() {
        internal var serializerLookup: ((List<KSerializer<*>>) -> KSerializer<*>)? = null

        override fun serializerFor(ancestryList: List<KSerializer<*>>): KSerializer<*>? {
            // Throws NullPointerException if serializerLookup was never assigned.
            return serializerLookup!!.invoke(ancestryList)
        }
    }
}
