/*
 * Value object around one name, which is rejected if null at construction. equals, hashCode and
 * toString all derive from that name alone, so two instances with the same name compare equal and
 * can serve as the same map key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PaySubstitutionSaveGraphQL {
    final String name;

    public PaySubstitutionSaveGraphQL(String str) {
        Intrinsics.checkNotNull(str, "");
        this.name = str;
    }

    public final String toString() {
        String str = this.name;
        StringBuilder sb = new StringBuilder("PaySubstitutionSaveGraphQL(name=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // The name cannot be null after construction, so its hash is used directly.
        return this.name.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaySubstitutionSaveGraphQL)) {
            return false;
        }
        PaySubstitutionSaveGraphQL paySubstitutionSaveGraphQL = (PaySubstitutionSaveGraphQL) obj;
        if (!Intrinsics.areEqual((Object) this.name, (Object) paySubstitutionSaveGraphQL.name)) {
            return false;
        }
        return true;
    }
}
