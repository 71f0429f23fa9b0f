/*
 * Finds the descriptor that a module's contextual serializer gives for a descriptor.
 * contextualClass first takes the class out of a contextual descriptor, looking through nullable
 * wrappers. descriptorFor then looks that class up in the module.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerLookup {
    public static final SerialDescriptor descriptorFor(SerializerModule module, SerialDescriptor serialDescriptor) {
        NullGuard.checkParameter((Object) module, "");
        NullGuard.checkParameter((Object) serialDescriptor, "");
        ClassRef classRef = contextualClass(serialDescriptor);
        if (classRef != null) {
            KSerializer serializer = SerializerModule.findContextual(module, classRef);
            if (serializer != null) {
                return serializer.getDescriptor();
            }
        }
        // Null when the descriptor is not contextual, even after unwrapping, or when the module
        // has no serializer for its class.
        return null;
    }

    // Finds the class of a contextual descriptor, looking through nullable wrappers.
    private static ClassRef<?> contextualClass(SerialDescriptor serialDescriptor) {
        NullGuard.checkParameter((Object) serialDescriptor, "");
        if (serialDescriptor instanceof ContextualDescriptor) {
            return ((ContextualDescriptor) serialDescriptor).classRef;
        }
        if (serialDescriptor instanceof NullableDescriptor) {
            // Example: a nullable wrapping a nullable wrapping a contextual descriptor yields its
            // class after two recursive calls.
            return contextualClass(((NullableDescriptor) serialDescriptor).original);
        }
        return null;
    }
}
