/*
 * Wraps a single non-null name string as a value: two instances are equal and hash alike exactly
 * when their names are equal, and toString prints the name under a fixed label.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final public class NamedValue {
    final String name;

    public NamedValue(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.name = str;
    }

    @Override
    public final String toString() {
        String str = this.name;
        return "SaveStatusPurchasedGraphQL(name=" + str + ")";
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
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.name, (Object) ((NamedValue) obj).name);
    }
}
