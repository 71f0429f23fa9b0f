package o;

import it.prima.feature.guarantee.home.insurance.HomeInsuranceGuaranteesActivity;

public interface validate {
    /**
     * Has a single method, so a lambda can implement it.
     */
    void accept(HomeInsuranceGuaranteesActivity homeInsuranceGuaranteesActivity);
}
