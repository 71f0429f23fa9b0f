/*
 * Supplies the dashboard tab layout by delegating to
 * DashboardFragmentModule.INSTANCE.provideLayout and throwing NullPointerException when that
 * returns null. extraCallbackWithResult throws NullPointerException instead of returning a value.
 */
package o;

import it.prima.feature.dashboard.DashboardFragmentModule;

public final class TotalPriceAmountsCompanion
        implements getDashboardRouter<it.prima.feature.insurance.selector.InsuranceTypeTabLayout.Layout> {
    private DependencySource<Response> factory;

    public static it.prima.feature.insurance.selector.InsuranceTypeTabLayout.Layout provideLayout(Response response) {
        it.prima.feature.insurance.selector.InsuranceTypeTabLayout.Layout layout = DashboardFragmentModule.INSTANCE.provideLayout(response);
        if (layout == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return layout;
        }
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
