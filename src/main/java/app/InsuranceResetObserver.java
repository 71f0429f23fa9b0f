package app;

import common.CleanupTask;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import o.InsuranceStore;

public final class InsuranceResetObserver implements CleanupTask {
    private final InsuranceStore delegate;

    @Inject
    public InsuranceResetObserver(InsuranceStore repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.delegate = repository;
    }

    @Override
    public final Object prepare(boolean local, Continuation<? super Unit> continuation) {
        // Session changes are ignored whatever the value of local. Only cleanUp resets
        // the repository.
        return Unit.INSTANCE;
    }

    @Override
    public final Object cleanUp(Continuation<? super Unit> continuation) throws Exception {
        // The reset runs on every clear, and its own result is discarded unless it suspends.
        Object result = this.delegate.clear(continuation);
        // Pass the suspension marker on; otherwise the call has completed.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
