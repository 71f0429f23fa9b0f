/*
 * Looks up serializers in a registry, by descriptor and content string when decoding, or by
 * encoder and value when encoding, and never returns null. When the registry finds nothing, both
 * paths report the missing name through SerializationErrors.throwNotFound. If that call returns
 * normally, NotFoundException is thrown.
 */
package o;

import kotlinx.serialization.encoding.Encoder;

public final class SerializerResolver {

    /**
     * Find the action serializer for a given descriptor
     */
    public static final <T> ResolvedValue<T> resolve(
            final SerializerRegistry<T> action,
            final Descriptor descriptor,
            final String content
    ) {
        final ResolvedValue<T> serializer = action.findPolymorphic(descriptor, content);
        if (serializer != null) {
            return serializer;
        }
        else {
            // The content string is reported as the missing name, together with the registry's own
            // descriptor.
            SerializationErrors.throwNotFound(content, action.getDescriptor());
            throw new NotFoundException();
        }
    }

    /**
     * Resolves serializer for the provided value if it exists and throws otherwise.
     */
    public static final <T> EncodeStrategy<T> resolve(
            final SerializerRegistry<T> serializer,
            final Encoder encoder,
            final T value
    ) {
        final EncodeStrategy<T> strategy = serializer.findSerializer(encoder, value);
        if (strategy != null) {
            return strategy;
        }
        else {
            // The error names the value's runtime class by its serial name, and falls back to the
            // descriptor's string form when that name is null; a null value fails at getClass
            // before any error is reported.
            TypeInfo valueDescriptor = Descriptors.of(value.getClass());
            TypeInfo<T> descriptor = serializer.getDescriptor();
            String serialName = valueDescriptor.getSerialName();
            if (serialName == null) {
                serialName = String.valueOf(valueDescriptor);
            }

            SerializationErrors.throwNotFound(serialName, descriptor);
        }

        throw new NotFoundException();
    }
}
