/*
 * Finds one motor insurance by passing its string key to the injected InsuranceRepository.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

public final class InsuranceLookup implements InsuranceFinder {
    private final InsuranceRepository repository;

    @Injectable
    public InsuranceLookup(InsuranceRepository insuranceRepository) {
        NullGuard.checkArgument(insuranceRepository, "");
        this.repository = insuranceRepository;
    }

    /**
     * Calls the String overload of getInsurance, not the SecretString one.
     */
    @Override
    public final Object getInsurance(String str, CoroutineCallback<? super Insurance> callback) {
        return this.repository.getInsurance(str, callback);
    }
}
