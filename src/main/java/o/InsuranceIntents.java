/*
 * Declares how a home or a motor insurance model is turned into an Android Intent.
 */
package o;

import android.content.Intent;

import it.prima.feature.insurance.home.HomeInsurance;
import it.prima.feature.insurance.motor.model.Insurance;

public interface InsuranceIntents {
    Intent toHomeInsuranceIntent(HomeInsurance insurance);

    Intent toMotorInsuranceIntent(Insurance insurance);
}
