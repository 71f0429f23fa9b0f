/*
 * Declares calls that start work by token, with or without runtime extras, and stop it, with or
 * without a reason.
 */
package o;

import androidx.work.impl.StartStopToken;

public interface WorkScheduler {
    void startWork(StartStopToken workSpecId);

    void stopWorkWithReason(StartStopToken workSpecId, int reason);

    void stopWork(StartStopToken workSpecId);

    void stopWork(StartStopToken workSpecId, int reason);

    void startWork(StartStopToken workSpecId, androidx.work.WorkerParameters.RuntimeExtras runtimeExtras);
}
