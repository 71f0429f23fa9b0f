/*
 * Describes a hash set for serialization as a list-like descriptor over one element descriptor,
 * named kotlin.collections.HashSet.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetSerialDescriptor extends ListLikeDescriptor {
    @Override
    public final String getSerialName() {
        return "kotlin.collections.HashSet";
    }

    public HashSetSerialDescriptor(SerialDescriptor serialDescriptor) {
        NullChecks.checkParameter(serialDescriptor, "");
        super(serialDescriptor, null);
    }
}
