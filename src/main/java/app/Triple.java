/*
 * Holds three values of independent types, any of which may be null, with equality, hashing and
 * printing by component; serialization succeeds only when the components are themselves
 * serializable.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {

    public final A first;
    public final B second;
    public final C third;

    public Triple(A a, B b, C c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(", ");
        sb.append(this.third);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        int i = 0;
        // Null components hash as 0 and the result is (h1*31 + h2)*31 + h3, so components hashing
        // 1, 2 and 3 give 1026 and three nulls give 0.
        int hashCode = ((a == null ? 0 : a.hashCode()) * 31) + (this.second == null ? 0 : this.second.hashCode());
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple other = (Triple) obj;
        // Intrinsics.areEqual treats two nulls as equal, so (null, x, y) equals another (null, x,
        // y).
        if (!Intrinsics.areEqual(this.first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, other.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, other.third)) {
            return false;
        }
        return true;
    }
}
