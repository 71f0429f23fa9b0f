/*
 * Single-method callback that receives an InsuranceLoadingActivity through onLoad.
 */
package o;

import it.prima.feature.insurance.detail.motor.InsuranceLoadingActivity;

public interface ZoneNameStyleListener {
    void onLoad(InsuranceLoadingActivity insuranceLoadingActivity);
}
