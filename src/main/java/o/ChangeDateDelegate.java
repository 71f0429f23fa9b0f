/*
 * Forwards effective-date changes to the injected ChangeDateRepository, passing the date string
 * and callback through and returning the repository's result as is.
 */
package o;

import it.prima.feature.quotation.motor.save.model.SaveAction;

public final class ChangeDateDelegate implements ChangeDateSource {
    private final ChangeDateRepository repository;

    @createLocalApprovalIntent
    public ChangeDateDelegate(ChangeDateRepository repo) {
        Checks.checkNotNullParameter(repo, "");
        this.repository = repo;
    }

    @Override
    public final Object changeEffectiveDate(String effectiveDate, Callback<? super SaveAction.ChangeEffectiveDate> callback) {
        return this.repository.changeEffectiveDate(effectiveDate, callback);
    }
}
