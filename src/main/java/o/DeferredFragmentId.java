/*
 * Identifies a deferred fragment by its path list and an optional label. Equality and hashing use
 * both fields, and a null label is a valid distinct value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DeferredFragmentId {
    private final List<Object> path;
    private final String label;

    public DeferredFragmentId(List<? extends Object> list, String s) {
        Intrinsics.checkNotNullParameter(
                list, "");
        path = (List<Object>) list;
        label = s;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("DeferredFragmentIdentifier(path=")).append(path).append(", label=").append(label).append(')').toString();
    }

    @Override
    public final int hashCode() {
        int i = path.hashCode();
        int j;
        if (label == null)
            j = 0;
        else
            j = label.hashCode();
        // The result is the path hash times 31 plus the label hash, or plus 0 when the label is
        // null. Two ids with the same path differ when one label is null and the other is not.
        return i * 31 + j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeferredFragmentId) {
                DeferredFragmentId deferredfragmentid = (DeferredFragmentId) obj;
                if (!Intrinsics.areEqual(path, deferredfragmentid.path) || !Intrinsics.areEqual(label, deferredfragmentid.label))
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }
}
