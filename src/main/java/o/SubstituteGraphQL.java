/*
 * Models a substitution response as plain value objects: a top-level list of SubstitutionReason
 * entries. Each entry carries a type-name string and two fragment fields that may be null, one
 * holding a list of GuideType values and one a single SubstitutionReasonType. Every class stores
 * its constructor arguments as given, without copying, and derives toString, hashCode and equals
 * from exactly those fields.
 */
package o;

import java.util.List;

public final class SubstituteGraphQL {
    /**
     * This is the caller's own list object, so later changes to that list show up in toString,
     * hashCode and equals.
     */
    public final List<SubstitutionReason> substitutionReasons;

    public SubstituteGraphQL(List<SubstitutionReason> list) {
        ParamChecks.checkNotNull(list, "");
        this.substitutionReasons = list;
    }

    @Override
    public final String toString() {
        return "SubstituteGraphQL(substitutionReasons=" + this.substitutionReasons + ")";
    }

    @Override
    public final int hashCode() {
        // The wrapper's hash is the list's hash, so wrappers holding equal lists hash alike.
        return this.substitutionReasons.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubstituteGraphQL)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.substitutionReasons, ((SubstituteGraphQL) obj).substitutionReasons)) {
            return false;
        }
        return true;
    }

    public static final class OnChangeGuideType {
        final List<GuideType> guideTypes;

        public OnChangeGuideType(List<? extends GuideType> list) {
            ParamChecks.checkNotNull(list, "");
            // Stores the same list object under an unchecked cast from the wildcard type, with no
            // copy made.
            this.guideTypes = (List<GuideType>) list;
        }

        @Override
        public final String toString() {
            return "OnChangeGuideType(guideTypes=" + this.guideTypes + ")";
        }

        @Override
        public final int hashCode() {
            return this.guideTypes.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnChangeGuideType)) {
                return false;
            }
            if (!ParamChecks.areEqual(this.guideTypes, ((OnChangeGuideType) obj).guideTypes)) {
                return false;
            }
            return true;
        }
    }

    public static final class OnSimpleSubstitutionReason {
        public final SubstitutionReasonType reason;

        public OnSimpleSubstitutionReason(SubstitutionReasonType reasonType) {
            ParamChecks.checkNotNull(reasonType, "");
            this.reason = reasonType;
        }

        @Override
        public final String toString() {
            return "OnSimpleSubstitutionReason(reason=" + this.reason + ")";
        }

        @Override
        public final int hashCode() {
            return this.reason.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSimpleSubstitutionReason)) {
                return false;
            }
            // Compares the reasons by reference, not by equals(); hashCode uses reason.hashCode(),
            // so equal instances still share a hash.
            return this.reason == ((OnSimpleSubstitutionReason) obj).reason;
        }
    }

    /**
     * One list entry: typename is required, while either fragment field may be null, a case that
     * hashCode handles with 0.
     */
    public static final class SubstitutionReason {
        final OnChangeGuideType onChangeGuideType;
        public final OnSimpleSubstitutionReason onSimpleSubstitutionReason;
        final String typename;

        public SubstitutionReason(String str, OnChangeGuideType onChangeGuideType2, OnSimpleSubstitutionReason onSimpleSubstitutionReason2) {
            ParamChecks.checkNotNull(str, "");
            this.typename = str;
            this.onChangeGuideType = onChangeGuideType2;
            this.onSimpleSubstitutionReason = onSimpleSubstitutionReason2;
        }

        @Override
        public final String toString() {
            return "SubstitutionReason(__typename=" + this.typename + ", onChangeGuideType=" + this.onChangeGuideType + ", onSimpleSubstitutionReason=" + this.onSimpleSubstitutionReason + ")";
        }

        @Override
        public final int hashCode() {
            int hashCode = this.typename.hashCode();
            OnChangeGuideType onChangeGuideType2 = this.onChangeGuideType;
            int hashCode2 = onChangeGuideType2 == null ? 0 : onChangeGuideType2.hashCode();
            OnSimpleSubstitutionReason onSimpleSubstitutionReason2 = this.onSimpleSubstitutionReason;
            // A 31-based fold over the three fields. Example: a typename hash of 10, a fragment
            // hash of 2 and no simple reason give (10*31+2)*31+0 = 9672.
            return (((hashCode * 31) + hashCode2) * 31) + (onSimpleSubstitutionReason2 != null ? onSimpleSubstitutionReason2.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubstitutionReason)) {
                return false;
            }
            SubstitutionReason substitutionReason = (SubstitutionReason) obj;
            // Compares the same three fields that hashCode folds and returns false at the first
            // mismatch, which keeps equal entries at equal hashes.
            if (!ParamChecks.areEqual((Object) this.typename, (Object) substitutionReason.typename)) {
                return false;
            }
            if (!ParamChecks.areEqual(this.onChangeGuideType, substitutionReason.onChangeGuideType)) {
                return false;
            }
            if (!ParamChecks.areEqual(this.onSimpleSubstitutionReason, substitutionReason.onSimpleSubstitutionReason)) {
                return false;
            }
            return true;
        }
    }
}
