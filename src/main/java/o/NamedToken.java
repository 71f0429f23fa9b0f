/*
 * Wraps a non-null name. Equality and hash depend only on that name, and toString prints it as
 * SaveStatusExpiredGraphQL(name=...).
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NamedToken {
    final String name;

    public NamedToken(String str) {
        // Rejecting null here lets hashCode call name.hashCode without a null check.
        Intrinsics.checkNotNullParameter((Object) str, "");
        this.name = str;
    }

    @Override
    public final String toString() {
        return "SaveStatusExpiredGraphQL(name=" + this.name + ")";
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) ((NamedToken) obj).name)) {
            return false;
        }
        return true;
    }
}
