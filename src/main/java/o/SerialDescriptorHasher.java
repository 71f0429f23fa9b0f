/*
 * Hashes a kotlinx serialization descriptor from its serial name, its type-parameter descriptors,
 * and the serial names and kinds of its element descriptors, combined with the multiply-by-31
 * scheme.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorHasher {
    public static final int hashCodeOf(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        int nameHash;
        Intrinsics.checkNotNullParameter(descriptor, "");
        Intrinsics.checkNotNullParameter(typeParams, "");
        int hashCode = descriptor.getSerialName().hashCode();
        // Arrays.hashCode depends on element order, and an empty array hashes to 1.
        int paramsHash = Arrays.hashCode(typeParams);
        Intrinsics.checkNotNullParameter(descriptor, "");
        Iterable<SerialDescriptor> elements = (Iterable) SerialDescriptorKt.getElementDescriptors(descriptor);
        int namesHash = 1;
        // Element descriptors are walked twice, once for names and once for kinds, so the iterable
        // must allow repeated iteration.
        for (Object next : elements) {
            String name = ((SerialDescriptor) next).getSerialName();
            if (name != null) {
                nameHash = name.hashCode();
            } else {
                nameHash = 0;
            }
            namesHash = (namesHash * 31) + nameHash;
        }
        int kindsHash = 1;
        for (SerialDescriptor element : elements) {
            SerialKind kind = element.getKind();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        // Example: with name hash 5, no type parameters and no elements, the other three parts are
        // each 1, giving ((5*31+1)*31+1)*31+1 = 149948.
        return (((((hashCode * 31) + paramsHash) * 31) + namesHash) * 31) + kindsHash;
    }
}
