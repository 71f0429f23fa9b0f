/*
 * Describes a HashMap for kotlinx.serialization, under the serial name kotlin.collections.HashMap,
 * from the given key and value descriptors.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashMapDescriptor extends getQuality
{
    public HashMapDescriptor(final SerialDescriptor keyDescriptor, final SerialDescriptor valueDescriptor) {
        super("kotlin.collections.HashMap", keyDescriptor, valueDescriptor, null);
    }
}
