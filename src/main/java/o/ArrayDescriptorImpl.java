/*
 * Describes a Kotlin array for serialization as a collection-like descriptor that reports the type
 * name kotlin.Array.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDescriptorImpl extends CollectionLikeDescriptor
{
    @Override
    public final String getTypeName() {
        return "kotlin.Array";
    }
    
    public ArrayDescriptorImpl(final SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
        // The null check runs only after the base constructor has already received the argument.
        Intrinsics.checkNotNullParameter(serialDescriptor, "");
    }
}
