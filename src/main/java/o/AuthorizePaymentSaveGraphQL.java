/*
 * Wraps one non-null name with value semantics: equality, hash code and string form all come from
 * the name alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizePaymentSaveGraphQL {
    final String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizePaymentSaveGraphQL)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((AuthorizePaymentSaveGraphQL) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthorizePaymentSaveGraphQL(name=" + this.name + ")";
    }

    public AuthorizePaymentSaveGraphQL(String name) {
        // A null name is rejected here, which lets hashCode call name.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(name, "");
        this.name = name;
    }
}
