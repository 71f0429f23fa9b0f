package o;

/**
 * Start and stop requests are keyed by L6; stop variants may carry an int reason.
 */
public interface WorkScheduler {
    void startWork(L6 workSpecId);

    void stopWorkWithReason(L6 workSpecId, int reason);

    void stopWork(L6 workSpecId);

    void stopWork(L6 workSpecId, int reason);

    void startWork(L6 workSpecId, androidx.work.WorkerParameters.RuntimeExtras runtimeExtras);
}
