/*
 * Declares one inject method that takes an MgmDetailActivity.
 */
package o;

import it.prima.feature.insurance.mgm.MgmDetailActivity;

public interface MgmDetailActivityInjector {
    void inject(MgmDetailActivity mgmDetailActivity);
}
