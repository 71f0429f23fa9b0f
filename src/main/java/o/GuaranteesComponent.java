/*
 * Injection entry point that fills the dependencies of InsuranceGuaranteesActivity.
 */
package o;

import it.prima.feature.guarantee.motor.insurance.InsuranceGuaranteesActivity;

public interface GuaranteesComponent {
    void inject(InsuranceGuaranteesActivity insuranceGuaranteesActivity);
}
