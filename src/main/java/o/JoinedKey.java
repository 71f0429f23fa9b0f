/*
 * A two-part key whose equality compares both parts with null-aware equals and whose hash combines
 * the hashes of both parts.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
    private final Object left;
    private final Object right;

    public JoinedKey(Object obj, Object obj2) {
        this.left = obj;
        this.right = obj2;
    }

    @Override
    public final int hashCode() {
        // Example: a left hash of 2 and a right hash of 5 give 2*31+5 = 67.
        return (hashOf(this.left) * 31) + hashOf(this.right);
    }

    private static int hashOf(Object obj) {
        // Enums hash by ordinal rather than by their identity hash, which keeps the hash the same
        // from run to run. A null part hashes to 0.
        return obj instanceof Enum ? ((Enum) obj).ordinal() : obj != null ? obj.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey other = (JoinedKey) obj;
        // areEqual counts two nulls as equal.
        if (!Intrinsics.areEqual(this.left, other.left)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.right, other.right)) {
            return false;
        }
        return true;
    }
}
