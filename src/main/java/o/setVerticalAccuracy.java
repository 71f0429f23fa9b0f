/*
 * Keeps zero, one or many elements in a single Object slot: null, the element itself, or an
 * ArrayList, which the static append grows.
 */
package o;

import java.util.AbstractCollection;
import java.util.ArrayList;

@ValueClass
public final class setVerticalAccuracy<E> {
    private Object contents;

    // The holder is either empty (null), a single element or an ArrayList of elements.
    public static final Object append(Object holder, Object element) {
        // Trace: append(null, a) returns a; append(a, b) returns a new ArrayList [a, b] with
        // capacity 4; append(list, c) adds c in place and returns that same list. Callers must
        // keep the returned value, since it can be a new object.
        if (holder == null) {
            holder = element;
        } else if (holder instanceof ArrayList) {
            Utility.checkNotNull(holder, "");
            ((ArrayList) holder).add(element);
        } else {
            AbstractCollection list = new ArrayList<>(4);
            list.add(holder);
            list.add(element);
            holder = list;
        }
        return holder;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof setVerticalAccuracy)) {
            return false;
        }
        if (!Utility.areEqual(null, ((setVerticalAccuracy) other).contents)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InlineList(holder=").append((Object) null).append(')').toString();
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
