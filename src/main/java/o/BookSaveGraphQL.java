/*
 * Immutable value holding one non-null name; equality, hash and string form depend only on that
 * name, so two instances with equal names act as the same map key or set member.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class BookSaveGraphQL {
    final String name;

    public BookSaveGraphQL(final String name) {
        super();
        // Rejecting null here is what lets hashCode call name.hashCode without a null check.
        Intrinsics.checkNotNull((Object)name, "");
        this.name = name;
    }

    @Override
    public final String toString() {
        final String name = this.name;
        return new StringBuilder().append("BookSaveGraphQL(name=").append(name).append(")").toString();
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookSaveGraphQL)) {
            return false;
        }
        final BookSaveGraphQL bookSaveGraphQL = (BookSaveGraphQL)o;
        if (!Intrinsics.areEqual(this.name, bookSaveGraphQL.name)) {
            return false;
        }
        return true;
    }
}
