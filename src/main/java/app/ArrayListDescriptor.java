/*
 * Describes a Kotlin ArrayList for kotlinx.serialization, wrapping the element descriptor and
 * reporting the kotlin.collections.ArrayList type name.
 */
package app;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListDescriptor extends CollectionDescriptorBase {
    public ArrayListDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor, null);
        NullChecks.checkParameter(serialDescriptor, "");
    }

    @Override
    public final String typeName() {
        return "kotlin.collections.ArrayList";
    }
}
