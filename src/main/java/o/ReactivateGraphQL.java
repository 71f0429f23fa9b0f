/*
 * Immutable value types for a reactivation query result. The outer record holds a minimum day
 * count, a suspension date, a reactivation date limit and a suspension reason. SuspensionReason
 * carries a type name plus two nullable fragment objects: one with a maximum suspension day count,
 * one with a forced reactivation date. Each of the four types bases equals, hashCode and toString
 * on all of its fields. Constructors throw on null for every reference field except the two
 * fragments.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ReactivateGraphQL {
    public static final class OnInsuranceSuspensionReasonStandard {
        public final int maxSuspensionDays;

        /**
         * The int field cannot be null, so no check is made, and any value is accepted, including
         * zero or negative ones.
         */
        public OnInsuranceSuspensionReasonStandard(int maxSuspensionDays) {
            super();
            this.maxSuspensionDays = maxSuspensionDays;
        }

        @Override
        public final String toString() {
            int days = this.maxSuspensionDays;
            return "OnInsuranceSuspensionReasonStandard(maxSuspensionDays=" + days + ")";
        }

        @Override  // java.lang.Object
        public final int hashCode() {
            // The hash is the day count itself; for example, 30 days hashes to 30, which keeps
            // equal objects hashing alike.
            return this.maxSuspensionDays;
        }

        @Override  // java.lang.Object
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof OnInsuranceSuspensionReasonStandard)) {
                return false;
            }

            // Equality rests on the day count alone, because it is the only field.
            if(this.maxSuspensionDays != ((OnInsuranceSuspensionReasonStandard)other).maxSuspensionDays) {
                return false;
            }

            return true;
        }
    }

    public final int minDaysRequiredToChangeExpirationDate;
    public final java.time.ZonedDateTime reactivationDateLimit;
    public final SuspensionReason suspensionReason;
    public final java.time.ZonedDateTime suspensionDate;

    /**
     * The empty-message null checks throw before any field is set. The minimum day count is not
     * range-checked.
     */
    public ReactivateGraphQL(int minDaysRequiredToChangeExpirationDate, java.time.ZonedDateTime suspensionDate,
            java.time.ZonedDateTime reactivationDateLimit, SuspensionReason suspensionReason) {
        super();
        Intrinsics.checkNotNullParameter(suspensionDate, "");
        Intrinsics.checkNotNullParameter(reactivationDateLimit, "");
        Intrinsics.checkNotNullParameter(suspensionReason, "");
        this.minDaysRequiredToChangeExpirationDate = minDaysRequiredToChangeExpirationDate;
        this.suspensionDate = suspensionDate;
        this.reactivationDateLimit = reactivationDateLimit;
        this.suspensionReason = suspensionReason;
    }

    @Override
    public final String toString() {
        int minDays = this.minDaysRequiredToChangeExpirationDate;
        java.time.ZonedDateTime suspension = this.suspensionDate;
        java.time.ZonedDateTime reactivationLimit = this.reactivationDateLimit;
        SuspensionReason reason = this.suspensionReason;
        return "ReactivateGraphQL(minDaysRequiredToChangeExpirationDate=" + minDays + ", suspensionDate=" + suspension + ", reactivationDateLimit=" + reactivationLimit + ", suspensionReason=" + reason + ")";
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Fields combine in declaration order with the multiplier 31. Overflow wraps silently,
        // which is harmless for hashing.
        return ((this.minDaysRequiredToChangeExpirationDate * 31 + this.suspensionDate.hashCode()) * 31 + this.reactivationDateLimit.hashCode()) * 31 + this.suspensionReason.hashCode();
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // The instanceof test also returns false for a null argument.
        if(!(other instanceof ReactivateGraphQL)) {
            return false;
        }

        ReactivateGraphQL that = (ReactivateGraphQL)other;
        if(this.minDaysRequiredToChangeExpirationDate != that.minDaysRequiredToChangeExpirationDate) {
            return false;
        }

        // ZonedDateTime equality compares local date-time, offset and zone. Two values at the same
        // instant in different zones are therefore unequal here.
        if(!Intrinsics.areEqual(this.suspensionDate, that.suspensionDate)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.reactivationDateLimit, that.reactivationDateLimit)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.suspensionReason, that.suspensionReason)) {
            return false;
        }

        return true;
    }

    public static final class OnInsuranceSuspensionReasonCovid19 {
        public final java.time.ZonedDateTime forcedReactivationDate;

        /**
         * A null date throws, so hashCode and equals can rely on a non-null field.
         */
        public OnInsuranceSuspensionReasonCovid19(java.time.ZonedDateTime forcedReactivationDate) {
            super();
            Intrinsics.checkNotNullParameter(forcedReactivationDate, "");
            this.forcedReactivationDate = forcedReactivationDate;
        }

        @Override
        public final String toString() {
            java.time.ZonedDateTime forcedDate = this.forcedReactivationDate;
            return "OnInsuranceSuspensionReasonCovid19(forcedReactivationDate=" + forcedDate + ")";
        }

        @Override  // java.lang.Object
        public final int hashCode() {
            // Never null-guarded, since the constructor already rejects null.
            return this.forcedReactivationDate.hashCode();
        }

        @Override  // java.lang.Object
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof OnInsuranceSuspensionReasonCovid19)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.forcedReactivationDate, ((OnInsuranceSuspensionReasonCovid19)other).forcedReactivationDate)) {
                return false;
            }

            return true;
        }
    }

    public static final class SuspensionReason {
        /**
         * Package-private, unlike the fragment fields, and the only one of the three that is
         * null-checked.
         */
        final String __typename;
        public final OnInsuranceSuspensionReasonStandard onInsuranceSuspensionReasonStandard;
        public final OnInsuranceSuspensionReasonCovid19 onInsuranceSuspensionReasonCovid19;

        /**
         * Either fragment, or both, may be null; the constructor does not check how they combine
         * with the type name.
         */
        public SuspensionReason(String typename, OnInsuranceSuspensionReasonStandard standard,
                OnInsuranceSuspensionReasonCovid19 covid19) {
            super();
            Intrinsics.checkNotNullParameter(typename, "");
            this.__typename = typename;
            this.onInsuranceSuspensionReasonStandard = standard;
            this.onInsuranceSuspensionReasonCovid19 = covid19;
        }

        @Override
        public final String toString() {
            String typename = this.__typename;
            OnInsuranceSuspensionReasonStandard standard = this.onInsuranceSuspensionReasonStandard;
            OnInsuranceSuspensionReasonCovid19 covid19 = this.onInsuranceSuspensionReasonCovid19;
            return "SuspensionReason(__typename=" + typename + ", onInsuranceSuspensionReasonStandard=" + standard + ", onInsuranceSuspensionReasonCovid19=" + covid19 + ")";
        }

        @Override  // java.lang.Object
        public final int hashCode() {
            int typenameHash = this.__typename.hashCode();
            OnInsuranceSuspensionReasonStandard standard = this.onInsuranceSuspensionReasonStandard;
            // A null fragment adds 0. For example, with both fragments null the result is
            // typenameHash * 31 * 31.
            int standardHash = standard == null ? 0 : standard.hashCode();
            OnInsuranceSuspensionReasonCovid19 covid19 = this.onInsuranceSuspensionReasonCovid19;
            return (typenameHash * 31 + standardHash) * 31 + (covid19 != null ? covid19.hashCode() : 0);
        }

        @Override  // java.lang.Object
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }

            if(!(other instanceof SuspensionReason)) {
                return false;
            }

            SuspensionReason that = (SuspensionReason)other;
            // Intrinsics.areEqual treats two nulls as equal, so two reasons with both fragments
            // null compare equal if their type names match.
            if(!Intrinsics.areEqual(this.__typename, that.__typename)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.onInsuranceSuspensionReasonStandard, that.onInsuranceSuspensionReasonStandard)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.onInsuranceSuspensionReasonCovid19, that.onInsuranceSuspensionReasonCovid19)) {
                return false;
            }

            return true;
        }
    }
}
