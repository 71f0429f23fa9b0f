/*
 * Supplies the stream of home insurances by taking the repository's observeAll stream and passing
 * it through FlowOperators.distinctValues before handing it to observers.
 */
package common;

import it.prima.feature.insurance.home.HomeInsurance;

public final class ObserveHomeInsurances implements HomeInsuranceSource {
    private final HomeInsuranceRepository repository;

    @Injectable
    public ObserveHomeInsurances(HomeInsuranceRepository repository) {
        ParameterChecks.checkNotNullParameter((Object) repository, "");
        this.repository = repository;
    }

    @Override
    public final DataFlow<java.util.List<HomeInsurance>> observe() {
        return FlowOperators.distinctValues(this.repository.observeAll());
    }
}
