/*
 * Helpers over a list of requireArguments sorted by location and over a flat int array that holds
 * five ints per group. binarySearch finds a location, and findAt turns the result into the element
 * or null. The setters write slot 3 and the low bits of slot 1 of a group.
 */
package o;

import java.util.ArrayList;

public final class LinearLayoutManager {
    public static final int binarySearch(ArrayList<requireArguments> arrayList, int index, int totalSize) {
        int high = arrayList.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = arrayList.get(mid).extraCallback;
            // Negative locations count from the end
            if (location < 0) {
                // Example: with totalSize 100, a stored location of -3 is compared as 97.
                location += totalSize;
            }
            int comparison = getGroupOfPlatformPermission.onActivityResized(location, index);
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // A miss returns -(insertion point + 1): for example, insertion point 2 returns -3, so
        // results are never negative on a hit.
        return -(low + 1);
    }

    public static final void setAuxValue(int[] groups, int group, int value) {
        if (value < 0) {
            setArguments.onActivityLayout("Check failed");
        }
        // For group 2, slot 3 is index 13.
        groups[(group * 5) + 3] = value;
    }

    public static final void setLowBits(int[] groups, int group, int value) {
        // 67108863 is 2^26 - 1, so valid values are 0 to 2^26 - 2. Values outside that range are
        // reported as "Check failed".
        if (value < 0 || value >= 67108863) {
            setArguments.onActivityLayout("Check failed");
        }
        // The value goes into the low 26 bits; the high bits are kept
        int slot = (group * 5) + 1;
        // For group 1, this is index 6, and -67108864 masks the six high bits that are kept.
        groups[slot] = value | (groups[slot] & -67108864);
    }

    public static final requireArguments findAt(ArrayList arrayList, int index, int totalSize) {
        int position = binarySearch(arrayList, index, totalSize);
        if (position >= 0) {
            return (requireArguments) arrayList.get(position);
        }
        return null;
    }

    // Number of set bits for values 0..6; anything else counts as 3
    static final int mapToBucket(int value) {
        if (value == 0) {
            return 0;
        }
        if (value == 1 || value == 2 || value == 4) {
            return 1;
        }
        // For example, 7 and 8 both count as 3.
        return (value == 3 || value == 5 || value == 6) ? 2 : 3;
    }
}
