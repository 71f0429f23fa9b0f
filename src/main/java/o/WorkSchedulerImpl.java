/*
 * Handles start and stop requests by wrapping each one in a runnable that carries the work
 * database and handing that runnable to the task executor. Every overload ends in one of the two
 * methods that build a runnable.
 */
package o;

public final class WorkSchedulerImpl implements WorkScheduler {
    private final L4 workDatabase;
    private final V taskExecutor;

    public WorkSchedulerImpl(L4 workDatabase, V taskExecutor1) {
        Intrinsics.extraCallback(workDatabase, "");
        Intrinsics.extraCallback(taskExecutor1, "");
        this.workDatabase = workDatabase;
        taskExecutor = taskExecutor1;
    }

    @Override
    public final void startWork(L6 workSpecId, androidx.work.WorkerParameters.RuntimeExtras runtimeExtras) {
        Intrinsics.extraCallback(workSpecId, "");
        T7 runnable = new T7(workDatabase, workSpecId, runtimeExtras);
        taskExecutor.extraCallback((Runnable) runnable);
    }

    @Override
    public final void stopWorkWithReason(L6 workSpecId, int reason) {
        Intrinsics.extraCallback(workSpecId, "");
        // The false argument and the reason go to T5a unchanged; stopWork without a reason sends
        // -512 here.
        taskExecutor.extraCallback((Runnable) new T5a(workDatabase, workSpecId, false, reason));
    }

    @Override
    public final void startWork(L6 workSpecId) {
        Intrinsics.extraCallback(workSpecId, "");
        // The runnable built by the other overload receives null runtime extras.
        startWork(workSpecId, null);
    }

    @Override
    public final void stopWork(L6 workSpecId) {
        Intrinsics.extraCallback(workSpecId, "");
        stopWorkWithReason(workSpecId, -512);
    }

    @Override
    public final void stopWork(L6 workSpecId, int reason) {
        Intrinsics.extraCallback(workSpecId, "");
        stopWorkWithReason(workSpecId, reason);
    }
}
