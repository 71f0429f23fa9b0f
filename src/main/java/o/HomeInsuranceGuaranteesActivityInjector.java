/*
 * One void method receives a HomeInsuranceGuaranteesActivity, so its whole effect falls on that
 * instance.
 */
package o;

import it.prima.feature.guarantee.home.insurance.HomeInsuranceGuaranteesActivity;

public interface HomeInsuranceGuaranteesActivityInjector {
    void injectHomeInsuranceGuaranteesActivity(HomeInsuranceGuaranteesActivity homeInsuranceGuaranteesActivity);
}
