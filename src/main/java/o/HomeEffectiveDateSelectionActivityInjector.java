/*
 * Declares one inject method that receives the effective-date selection activity instance.
 */
package o;

import it.prima.feature.payment.home.effectivedateselection.HomeEffectiveDateSelectionActivity;

public interface HomeEffectiveDateSelectionActivityInjector {
    void inject(HomeEffectiveDateSelectionActivity homeEffectiveDateSelectionActivity);
}
