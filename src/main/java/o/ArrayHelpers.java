/*
 * Helpers for list views backed by a slice of an array, given as an offset and a length. They
 * build the string form, the hash code and equality against any List, and they null out a range of
 * slots.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.List;

public final class ArrayHelpers {
    static final <T> String arrayToString(T[] _this, int offset, int length, Collection<? extends T> collection) {
        // The capacity of length*3+2 is only a first guess for the brackets and separators, and
        // the builder grows past it when needed.
        StringBuilder stringBuilder = new StringBuilder((length * 3) + 2);
        stringBuilder.append("[");
        int i = 0;
        while (i < length) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            Object obj = _this[offset + i];
            // An element that is the collection itself is printed as a label instead of its own
            // string, which stops endless recursion in toString.
            if (obj == collection) {
                stringBuilder.append("(this Collection)");
            } else {
                stringBuilder.append(obj);
            }
            i++;
        }
        stringBuilder.append("]");
        String result = stringBuilder.toString();
        Intrinsics.checkNotNull((Object) result, "");
        return result;
    }

    static final <T> int arrayHashCode(T[] arr, int offset, int length) {
        int hashCode;
        int result = 1;
        for (int i = 0; i < length; i++) {
            Object obj = arr[offset + i];
            if (obj != null) {
                hashCode = obj.hashCode();
            } else {
                hashCode = 0;
            }
            // This is the List.hashCode formula, so a view equal to a list hashes the same way;
            // e.g. elements 1 and 2 give (31*1+1)*31+2 = 994, and overflow wraps silently.
            result = (result * 31) + hashCode;
        }
        return result;
    }

    static final <T> boolean arrayEqualsList(T[] _this, int offset, int length, List<?> list) {
        // A size mismatch fails without reading any element; elements are then compared with
        // null-safe equality.
        if (length != list.size()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!Intrinsics.areEqual(_this[offset + i], (Object) list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static final <E> void clearRange(E[] arr, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter((Object) arr, "");
        // Clears fromIndex up to toIndex exclusive, and does nothing when fromIndex is not below
        // toIndex.
        while (fromIndex < toIndex) {
            Intrinsics.checkNotNullParameter((Object) arr, "");
            arr[fromIndex] = null;
            fromIndex++;
        }
    }
}
