/*
 * Serves home insurance loads by passing each request to an injected HomeInsuranceRepository.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

import java.util.List;

public final class HomeInsurancesSource implements HomeInsurancesLoader {
    private final HomeInsuranceRepository delegate;

    @Injectable
    public HomeInsurancesSource(HomeInsuranceRepository repository) {
        NullGuard.checkArgument(repository, "");
        this.delegate = repository;
    }

    /**
     * Returns the repository's result object unchanged, so any suspension or error comes from the
     * repository.
     */
    @Override
    public final Object loadHomeInsurances(CoroutineCallback<? super List<HomeInsurance>> callback) {
        return this.delegate.getHomeInsurances(callback);
    }
}
