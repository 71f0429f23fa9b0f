package common;

public final class ClearHomeInsurancesTask implements CleanupTask {
    private final HomeInsuranceRepository repository;

    @Injectable
    public ClearHomeInsurancesTask(HomeInsuranceRepository repository) {
        ParameterChecks.checkNotNullParameter((Object) repository, "");
        this.repository = repository;
    }

    @Override
    public final Object prepare(boolean z, ResumeCallback<? super UnitValue> callback) {
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object cleanUp(ResumeCallback<? super UnitValue> callback) throws Exception {
        Object result = this.repository.clearAll(callback);
        // The suspension marker is passed through so the caller waits for the callback. Any other
        // result becomes UnitValue.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
