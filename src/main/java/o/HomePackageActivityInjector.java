/*
 * Declares one inject method that takes a HomePackageActivity.
 */
package o;

import it.prima.feature.guarantee.home.HomePackageActivity;

public interface HomePackageActivityInjector {
    void inject(HomePackageActivity homePackageActivity);
}
