/*
 * Models a GraphQL object made of a required type name string plus two nullable fragment objects,
 * each a nested value class holding one non-null name. Equality, hashing and toString cover the
 * type name and both fragments, and an absent fragment counts as null on both sides of a
 * comparison.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class HomeProductTypeGraphQL {
    /**
     * Package-private, unlike the other fields, and the only one the constructor checks for null.
     */
    final String typename;
    public final OnHomeProductTypeHomeAndFamily onHomeProductTypeHomeAndFamily;
    public final OnHomeProductTypeFamily onHomeProductTypeFamily;

    public HomeProductTypeGraphQL(String str, OnHomeProductTypeHomeAndFamily onHomeProductTypeHomeAndFamily, OnHomeProductTypeFamily onHomeProductTypeFamily) {
        Intrinsics.checkNotNullParameter(str, "");
        this.typename = str;
        this.onHomeProductTypeHomeAndFamily = onHomeProductTypeHomeAndFamily;
        this.onHomeProductTypeFamily = onHomeProductTypeFamily;
    }

    /**
     * Fragment value whose equality, hash and text form depend only on its name.
     */
    public static final class OnHomeProductTypeHomeAndFamily {
        public final String name;

        public OnHomeProductTypeHomeAndFamily(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        public final String toString() {
            String str = this.name;
            return "OnHomeProductTypeHomeAndFamily(name=" + str + ")";
        }

        public final int hashCode() {
            return this.name.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHomeProductTypeHomeAndFamily)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.name, (Object) ((OnHomeProductTypeHomeAndFamily) obj).name);
        }
    }

    /**
     * Same shape as the other fragment but an unrelated type, so the instanceof check means a
     * HomeAndFamily fragment never equals a Family fragment with the same name.
     */
    public static final class OnHomeProductTypeFamily {
        public final String name;

        public OnHomeProductTypeFamily(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        public final String toString() {
            String str = this.name;
            return "OnHomeProductTypeFamily(name=" + str + ")";
        }

        public final int hashCode() {
            return this.name.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHomeProductTypeFamily)) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.name, (Object) ((OnHomeProductTypeFamily) obj).name);
        }
    }

    public final String toString() {
        String str = this.typename;
        OnHomeProductTypeHomeAndFamily onHomeProductTypeHomeAndFamily = this.onHomeProductTypeHomeAndFamily;
        OnHomeProductTypeFamily onHomeProductTypeFamily = this.onHomeProductTypeFamily;
        return "HomeProductTypeGraphQL(__typename=" + str + ", onHomeProductTypeHomeAndFamily=" + onHomeProductTypeHomeAndFamily + ", onHomeProductTypeFamily=" + onHomeProductTypeFamily + ")";
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, and a missing fragment contributes 0. With
        // both fragments null and a type name hash of h, the result is (h*31+0)*31+0 = 961*h,
        // computed in int arithmetic that may wrap.
        int hashCode = this.typename.hashCode();
        OnHomeProductTypeHomeAndFamily onHomeProductTypeHomeAndFamily = this.onHomeProductTypeHomeAndFamily;
        int hashCode2 = onHomeProductTypeHomeAndFamily == null ? 0 : onHomeProductTypeHomeAndFamily.hashCode();
        OnHomeProductTypeFamily onHomeProductTypeFamily = this.onHomeProductTypeFamily;
        return (((hashCode * 31) + hashCode2) * 31) + (onHomeProductTypeFamily != null ? onHomeProductTypeFamily.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeProductTypeGraphQL)) {
            return false;
        }
        HomeProductTypeGraphQL homeProductTypeGraphQL = (HomeProductTypeGraphQL) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two objects that both lack a fragment
        // still compare equal when their other fields match.
        if (!Intrinsics.areEqual((Object) this.typename, (Object) homeProductTypeGraphQL.typename) || !Intrinsics.areEqual(this.onHomeProductTypeHomeAndFamily, homeProductTypeGraphQL.onHomeProductTypeHomeAndFamily) || !Intrinsics.areEqual(this.onHomeProductTypeFamily, homeProductTypeGraphQL.onHomeProductTypeFamily)) {
            return false;
        }
        return true;
    }
}
