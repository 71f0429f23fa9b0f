/*
 * Value object for a home insurance action, identified by its type name and optionally carrying
 * cancel data. equals and hashCode both use the name and the cancel part. Two instances with the
 * same name and equal OnCancel values, or both OnCancel values null, are equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class HomeInsuranceAction {
    /**
     * Null when the action carries no cancel data; equals, hashCode and toString all handle null
     * here.
     */
    public final OnCancel onCancel;
    final String typename;

    public HomeInsuranceAction(String str, OnCancel onCancel) {
        Intrinsics.checkNotNull(str, "");
        this.typename = str;
        this.onCancel = onCancel;
    }

    @Override
    public final String toString() {
        String str = this.typename;
        OnCancel onCancel = this.onCancel;
        return "HomeInsuranceActionGraphQL(__typename=" + str + ", onHomeInsuranceActionCancel=" + onCancel + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is typename.hashCode() * 31 plus the OnCancel hash, with 0 for null; a name
        // hashing to 10 with OnCancel(30) gives 310 + 30 = 340.
        int hashCode = this.typename.hashCode();
        OnCancel onCancel = this.onCancel;
        return (hashCode * 31) + (onCancel == null ? 0 : onCancel.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeInsuranceAction)) {
            return false;
        }
        HomeInsuranceAction homeInsuranceAction = (HomeInsuranceAction) obj;
        if (!Intrinsics.areEqual((Object) this.typename, (Object) homeInsuranceAction.typename) || !Intrinsics.areEqual(this.onCancel, homeInsuranceAction.onCancel)) {
            return false;
        }
        return true;
    }

    /**
     * Cancel data holding a maximum number of days before expiration; equality and hash use only
     * that int, and Integer.hashCode returns the int itself.
     */
    public static final class OnCancel {
        public final int maxDaysBeforeExpiration;

        public OnCancel(int i) {
            this.maxDaysBeforeExpiration = i;
        }

        @Override
        public final String toString() {
            int i = this.maxDaysBeforeExpiration;
            return "OnHomeInsuranceActionCancel(maxDaysBeforeExpirationDate=" + i + ")";
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.maxDaysBeforeExpiration);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnCancel)) {
                return false;
            }
            return this.maxDaysBeforeExpiration == ((OnCancel) obj).maxDaysBeforeExpiration;
        }
    }
}
