/*
 * Exposes the repository's insurance list stream as a ValueStream for InsuranceListSource.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;

import java.util.List;

public final class InsuranceListProvider implements InsuranceListSource {
    private final InsuranceRepository repository;

    @Injectable
    public InsuranceListProvider(InsuranceRepository insuranceRepository) {
        NullGuard.checkArgument(insuranceRepository, "");
        this.repository = insuranceRepository;
    }

    /**
     * Adapts the repository stream anew on each call; nothing is cached here.
     */
    @Override
    public final ValueStream<List<Insurance>> observeInsurances() {
        return StreamOperators.adapt(this.repository.observeInsurances());
    }
}
