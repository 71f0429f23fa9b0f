/*
 * Supplies an InsuranceDetailTracker by passing an InsuranceDetailTrackerImpl to
 * InsuranceDetailTrackerBinding through the static provide method.
 */
package o;

import it.prima.feature.insurance.detail.tracking.InsuranceDetailTrackerBinding;

public final class InsuranceDetailTrackerProvider implements getDashboardRouter<InsuranceDetailTracker> {
    private notifyPermissionResponse<InsuranceDetailTrackerImpl> source;

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }

    public static InsuranceDetailTracker provide(final InsuranceDetailTrackerImpl impl) {
        final InsuranceDetailTracker tracker = InsuranceDetailTrackerBinding.INSTANCE.bind(impl);
        // A null result from the binding is turned into a NullPointerException with a fixed
        // message, so provide never returns null.
        if (tracker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return tracker;
    }
}
