/*
 * Passes each getInsurance call straight to the InsuranceRepository given at construction and
 * returns fetchInsurance's result unchanged, including any coroutine suspension marker, without
 * wrapping or checking it.
 */
package app;

import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.secret.SecretString;
import o.createLocalApprovalIntent;
import o.getGroupOfPlatformPermission;
import o.registerSessionCallback;

public final class GetInsuranceUseCaseImpl implements GetInsuranceUseCase {
    private final InsuranceRepository delegate;

    @createLocalApprovalIntent
    public GetInsuranceUseCaseImpl(InsuranceRepository repository) {
        getGroupOfPlatformPermission.extraCallback(repository, "");
        this.delegate = repository;
    }

    @Override
    public final Object getInsurance(SecretString secretString, registerSessionCallback<? super Insurance> continuation) {
        return this.delegate.fetchInsurance(secretString, continuation);
    }
}
