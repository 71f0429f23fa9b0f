package o;

import it.prima.feature.insurance.motor.model.InsuranceAction;

/**
 * Holds the transform call until invoke runs. Each invoke passes the same action to transform
 * again.
 */
public final class DeferredActionProducer implements getCreatedMillis {

    private getStagedSessionErrorCode transform;
    private InsuranceAction.CreateFamilyStandaloneHomeSave action;

    public DeferredActionProducer(getStagedSessionErrorCode transform, InsuranceAction.CreateFamilyStandaloneHomeSave action) {
        this.transform = transform;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.transform.invoke(this.action);
        return getGlEsVersion.INSTANCE;
    }
}
