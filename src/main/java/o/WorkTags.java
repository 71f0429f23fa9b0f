/*
 * Holds the constraint tracking worker's log tag and checks targets against battery and storage
 * constraints.
 */
package o;

public final class WorkTags {
    private static final String TAG;

    static {
        // Computed once, when the class loads, and checked for null.
        String tag = J.onActivityLayout("ConstraintTrkngWrkr");
        NullChecks.checkNotNullExpressionValue(tag, "");
        TAG = tag;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final boolean isBatteryNotLow(U3 target) {
        // Asks the target whether it matches a new battery-not-low constraint kind.
        return target.matches(new WorkConstraint.Kind.BatteryNotLow());
    }

    public static final boolean isStorageNotLow(U3 target) {
        return target.matches(new WorkConstraint.Kind.StorageNotLow());
    }
}
