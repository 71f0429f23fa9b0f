/*
 * Value holder labelled SaveTotalPricesGraphQL in toString, pairing an adjustment coverage with a
 * coverage. Each is a nested class holding a type-name string and an updateCredentials amount. All
 * three classes have value semantics. toString prints labelled fields, hashCode combines two field
 * hashes with factor 31, and equals compares field by field through
 * getGroupOfPlatformPermission.onActivityResized. Only the outer fields are null-guarded in
 * hashCode.
 */
package o;

public final class editProperties {
    /**
     * May be null; hashCode treats null as 0 and equals compares it through
     * getGroupOfPlatformPermission.
     */
    public final onActivityLayout onActivityResized;
    public final extraCallbackWithResult extraCallback;

    public editProperties(onActivityLayout adjustmentCoverage, extraCallbackWithResult coverage) {
        this.onActivityResized = adjustmentCoverage;
        this.extraCallback = coverage;
    }

    @Override
    public final String toString() {
        // Labels come from string literals, not field names: onActivityResized prints as
        // adjustmentCoverage and extraCallback as coverage.
        StringBuilder builder = new StringBuilder("SaveTotalPricesGraphQL(adjustmentCoverage=");
        builder.append(this.onActivityResized);
        builder.append(", coverage=");
        builder.append(this.extraCallback);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        onActivityLayout adjustmentCoverage = this.onActivityResized;
        int hashCode = adjustmentCoverage == null ? 0 : adjustmentCoverage.hashCode();
        extraCallbackWithResult coverage = this.extraCallback;
        // For an adjustment hash of 7 and a null coverage, the result is 7*31 + 0 = 217; with both
        // fields null it is 0.
        return (hashCode * 31) + (coverage != null ? coverage.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the type must match, then the adjustment
        // coverage, then the coverage.
        if (this != obj) {
            if (!(obj instanceof editProperties)) {
                return false;
            }
            editProperties other = (editProperties) obj;
            if (!getGroupOfPlatformPermission.onActivityResized(this.onActivityResized, other.onActivityResized)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.extraCallback, other.extraCallback)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adjustment coverage: a type name plus an updateCredentials amount. hashCode calls hashCode
     * on both without a null check, so it relies on both being non-null.
     */
    public static final class onActivityLayout {
        public final updateCredentials extraCallbackWithResult;
        /**
         * Package-private, unlike the public amount field; read by toString, hashCode and equals.
         */
        final String ICustomTabsCallback;

        public onActivityLayout(String str, updateCredentials credentials) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            getGroupOfPlatformPermission.extraCallback(credentials, "");
            this.ICustomTabsCallback = str;
            this.extraCallbackWithResult = credentials;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("AdjustmentCoverage(__typename=");
            builder.append(this.ICustomTabsCallback);
            builder.append(", saveTotalPriceAmountGraphQL=");
            builder.append(this.extraCallbackWithResult);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final int hashCode() {
            // For a type-name hash h and an amount hash a, gives h*31 + a; for example, 2*31 + 5 =
            // 67.
            return (this.ICustomTabsCallback.hashCode() * 31) + this.extraCallbackWithResult.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // Matching the exact nested type means an adjustment coverage never equals a
                // coverage, even with identical fields.
                if (!(obj instanceof onActivityLayout)) {
                    return false;
                }
                onActivityLayout other = (onActivityLayout) obj;
                if (!getGroupOfPlatformPermission.onActivityResized(this.ICustomTabsCallback, other.ICustomTabsCallback)) {
                    return false;
                }
                if (!getGroupOfPlatformPermission.onActivityResized(this.extraCallbackWithResult, other.extraCallbackWithResult)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Coverage: same shape as the adjustment class, but the string is held in onActivityResized
     * and the amount in ICustomTabsCallback.
     */
    public static final class extraCallbackWithResult {
        public final updateCredentials ICustomTabsCallback;
        final String onActivityResized;

        public extraCallbackWithResult(String str, updateCredentials credentials) {
            getGroupOfPlatformPermission.extraCallback(str, "");
            getGroupOfPlatformPermission.extraCallback(credentials, "");
            this.onActivityResized = str;
            this.ICustomTabsCallback = credentials;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Coverage(__typename=");
            builder.append(this.onActivityResized);
            builder.append(", saveTotalPriceAmountGraphQL=");
            builder.append(this.ICustomTabsCallback);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final int hashCode() {
            // Same formula as the adjustment class, with the string hash multiplied by 31 before
            // the amount hash is added.
            return (this.onActivityResized.hashCode() * 31) + this.ICustomTabsCallback.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof extraCallbackWithResult)) {
                    return false;
                }
                extraCallbackWithResult other = (extraCallbackWithResult) obj;
                if (!getGroupOfPlatformPermission.onActivityResized(this.onActivityResized, other.onActivityResized)) {
                    return false;
                }
                if (!getGroupOfPlatformPermission.onActivityResized(this.ICustomTabsCallback, other.ICustomTabsCallback)) {
                    return false;
                }
            }
            return true;
        }
    }
}
