/*
 * Supplies a WorkManagerHandle from WorkManagerModule for a worker context. A null result raises
 * NullPointerException, and the instance get method always throws instead of returning a value.
 */
package o;

import it.prima.worker.WorkManagerModule;

public final class ProvideWorkManagerFactory implements ProviderFactory<WorkManagerHandle> {
    private InstanceProvider<WorkerContext> intentProvider;

    public static WorkManagerHandle provideWorkManager(WorkerContext workerContext) {
        WorkManagerHandle workManager = WorkManagerModule.INSTANCE.provideWorkManager(workerContext);
        if (workManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return workManager;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
