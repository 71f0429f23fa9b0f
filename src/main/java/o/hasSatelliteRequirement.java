/*
 * Builds the list of required element names that were not seen and throws getMeasurements with it.
 * Neither method returns normally.
 */
package o;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class hasSatelliteRequirement {
    public static final void extraCallbackWithResult(int seen, int required, SerialDescriptor serialDescriptor) {
        getGroupOfPlatformPermission.extraCallback(serialDescriptor, "");
        java.util.List<String> names = new ArrayList<>();
        // Bits set in required but clear in seen. For example, seen 0b101 and required 0b111 give
        // 0b010, which adds the name at index 1.
        int missing = ~seen & required;
        for (int index = 0; index < 32; index++) {
            if ((1 & missing) != 0) {
                names.add(serialDescriptor.getElementName(index));
            }
            // An unsigned shift lets bit 31 be tested without sign extension.
            missing >>>= 1;
        }
        throw new getMeasurements(names, serialDescriptor.getSerialName());
    }

    public static final void ICustomTabsCallback(int[] seen, int[] required, SerialDescriptor serialDescriptor) {
        getGroupOfPlatformPermission.extraCallback(seen, "");
        getGroupOfPlatformPermission.extraCallback(required, "");
        getGroupOfPlatformPermission.extraCallback(serialDescriptor, "");
        java.util.List<String> names = new ArrayList<>();
        int length = required.length;
        // Walks the words of required, so seen must have at least as many entries or an
        // ArrayIndexOutOfBoundsException is thrown.
        for (int word = 0; word < length; word++) {
            int missing = (~seen[word]) & required[word];
            if (missing != 0) {
                for (int bit = 0; bit < 32; bit++) {
                    if ((1 & missing) != 0) {
                        // Each word covers 32 elements; for example, word 1, bit 3 gives element
                        // index 35.
                        names.add(serialDescriptor.getElementName((word << 5) + bit));
                    }
                    missing >>>= 1;
                }
            }
        }
        throw new getMeasurements(names, serialDescriptor.getSerialName());
    }
}
