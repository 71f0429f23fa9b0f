/*
 * Cleanup step for stored home insurances. prepare has nothing to do and finishes at once with
 * Unit, while cleanUp asks the data source to refresh and reports completion through the
 * continuation.
 */
package common;

import javax.inject.Inject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import o.HomeInsuranceDataSource;

public final class ClearHomeInsurancesTask implements CleanupTask {
    private final HomeInsuranceDataSource repository;

    @Inject
    public ClearHomeInsurancesTask(HomeInsuranceDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    @Override
    public final Object prepare(boolean local, Continuation<? super Unit> callback) {
        // Returns immediately whatever the local flag is, so this task needs no preparation before
        // cleanUp.
        return Unit.INSTANCE;
    }

    @Override
    public final Object cleanUp(Continuation<? super Unit> callback) throws Exception {
        Object result = this.repository.refresh(callback);
        // The suspension marker is passed through so the caller waits for the callback. Any other
        // result becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
