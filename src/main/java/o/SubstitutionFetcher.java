/*
 * Implements SubstitutionSource by passing each fetchConfiguration call, with its string and
 * continuation unchanged, to the SubstitutionRepository given at construction. It returns that
 * call's result as is and holds no other state.
 */
package o;

import it.prima.feature.substitution.model.SubstitutionFormConfiguration;

public final class SubstitutionFetcher implements SubstitutionSource {
    private final SubstitutionRepository repository;

    @createLocalApprovalIntent
    public SubstitutionFetcher(SubstitutionRepository substitutionRepository) {
        getGroupOfPlatformPermission.extraCallback(substitutionRepository, "");
        this.repository = substitutionRepository;
    }

    @Override
    public final Object fetchConfiguration(String string, registerSessionCallback<? super V3ca<? extends Throwable, SubstitutionFormConfiguration>> continuation) {
        return this.repository.fetchConfiguration(string, continuation);
    }
}
