/*
 * Single-method callback interface that hands a HomeInsuranceLoadingActivity to its implementer.
 */
package o;

import it.prima.feature.insurance.detail.home.HomeInsuranceLoadingActivity;

public interface LoadingCallback {
    void onLoaded(HomeInsuranceLoadingActivity homeInsuranceLoadingActivity);
}
