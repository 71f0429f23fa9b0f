/*
 * Supplies a MgmDetailModel.Detail by passing an ApiUsageEvent to
 * MgmDetailViewModelModule.INSTANCE and rejecting a null result with NullPointerException.
 */
package o;

import it.prima.feature.insurance.mgm.MgmDetailViewModelModule;

public final class MgmDetailRouter implements RouteFactory<MgmDetailModel.Detail> {
    private ValueProvider<ApiUsageEvent> eventProvider;

    /**
     * Static, so it can be called without an instance; any non-null result is returned as
     * received.
     */
    public static MgmDetailModel.Detail provideMgmDetail(ApiUsageEvent event) {
        MgmDetailModel.Detail provideMgmDetail = MgmDetailViewModelModule.INSTANCE.provideMgmDetail(event);
        if (provideMgmDetail != null) {
            return provideMgmDetail;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object create() {
        throw null;
    }
}
