/*
 * Casts its argument to Integer, then returns DashboardFragment.defaultResult() whatever that
 * value is.
 */
package o;

import it.prima.feature.dashboard.DashboardFragment;

public final class SubstatusNotAuthorizedHandler implements OneArgFunction {
    @Override
    public final Object invoke(final Object o) {
        final Integer n = (Integer)o;
        return DashboardFragment.defaultResult();
    }
}
