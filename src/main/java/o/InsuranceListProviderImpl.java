/*
 * Provides the insurance list by passing the caller's continuation straight to the injected
 * repository's fetchInsurances and returning its result unchanged, so suspension and errors follow
 * the repository.
 */
package o;

import it.prima.feature.insurance.motor.model.Insurance;
import java.util.List;

public final class InsuranceListProviderImpl implements InsuranceListProvider {
    private final InsuranceRepository repository;

    @createLocalApprovalIntent
    public InsuranceListProviderImpl(InsuranceRepository insuranceRepository) {
        getGroupOfPlatformPermission.extraCallback(insuranceRepository, "");
        this.repository = insuranceRepository;
    }

    @Override
    public final Object getInsurances(registerSessionCallback<? super List<Insurance>> continuation) {
        return this.repository.fetchInsurances(continuation);
    }
}
