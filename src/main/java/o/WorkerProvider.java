/*
 * Supplies a WorkerHandle from WorkManagerModule for an AppContext through the static
 * provideWorker.
 */
package o;

import it.prima.worker.WorkManagerModule;

public final class WorkerProvider implements ValueProvider<WorkerHandle> {
    private DependencyProvider<AppContext> contextProvider;

    public static WorkerHandle provideWorker(AppContext context) {
        WorkerHandle worker = WorkManagerModule.INSTANCE.getWorker(context);
        // Enforces the non-null provider contract, so callers of provideWorker always receive a
        // handle or an exception.
        if (worker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        WorkerHandle checkedWorker = (WorkerHandle) worker;
        return worker;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
