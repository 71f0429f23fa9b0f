/*
 * Adapts a one-argument function to DashboardFragment.handleIndex and returns whatever that call
 * returns.
 */
package o;

import it.prima.feature.dashboard.DashboardFragment;

public final class IndexCallback implements OneArgFunction {
    private DashboardFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final DashboardFragment dashboardFragment = this.fragment;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Integer.
        final int index = ((Integer)o).intValue();
        return DashboardFragment.handleIndex(dashboardFragment, index);
    }

    public IndexCallback(final DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
