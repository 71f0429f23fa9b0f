/*
 * Declares one inject method that receives the home save-loading activity.
 */
package o;

import it.prima.feature.quotation.home.loading.HomeSaveLoadingActivity;

public interface HomeSaveLoadingActivityInjector {
    void inject(HomeSaveLoadingActivity homeSaveLoadingActivity);
}
