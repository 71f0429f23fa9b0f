/*
 * track schedules a runnable that stops the work once the delay passes and records it under the
 * token. cancel removes that record and unschedules the runnable. The lock lets both calls run on
 * different threads.
 */
package o

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Stops tracked work once its delay has passed, unless the work is cancelled first.
 */
class DelayedTaskScheduler private constructor(
    private val runner: RunnableScheduler,
    private val launcher: WorkLauncher,
    threshold: Long,
) {
    private val timeoutMillis: Long = threshold
    private val lock: Any = Any()
    private val tracked: MutableMap<WorkToken, Runnable> = LinkedHashMap()

    /**
     * The default delay of 90 minutes is 5,400,000 ms.
     */
    public constructor(
        alarmListener: RunnableScheduler,
        schedulers: WorkLauncher,
    ) : this(alarmListener, schedulers, TimeUnit.MINUTES.toMillis(90))

    fun track(id: WorkToken) {
        val delayedWorkReference = this
        val runnable = Runnable {
            delayedWorkReference.launcher.stopWork(id, 3)
        }
        // The runnable is stored before scheduling so that a cancel made right after can find it.
        synchronized(lock) { tracked[id] = runnable }
        runner.scheduleWithDelay(timeoutMillis, runnable)
    }

    fun cancel(
        id: WorkToken,
    ) {
        // An unknown or already cancelled token yields null and does nothing.
        val runnable: Runnable? = synchronized(lock) { tracked.remove(id) }
        if (runnable != null) runner.cancel(runnable)
    }
}
