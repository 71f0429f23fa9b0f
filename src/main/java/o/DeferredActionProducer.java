/*
 * Defers one call: invoke passes the stored CreateFamilyStandaloneHomeSave action to the stored
 * Function1 and returns Unit, discarding the function's own result.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import it.prima.feature.insurance.motor.model.InsuranceAction;

public final class DeferredActionProducer implements Function0 {

    private Function1 transform;
    private InsuranceAction.CreateFamilyStandaloneHomeSave action;

    public DeferredActionProducer(Function1 transform, InsuranceAction.CreateFamilyStandaloneHomeSave action) {
        this.transform = transform;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every call to invoke runs the transform again with the same action.
        this.transform.invoke(this.action);
        return Unit.INSTANCE;
    }
}
