/*
 * Abstract dispatcher base that adds timeout scheduling by forwarding each request unchanged to
 * the default timeout scheduler.
 */
package o

abstract class DispatcherDelegate internal constructor() : TaskDispatcher(), TimeoutScheduler {

    abstract fun immediate(): DispatcherDelegate

    public override fun scheduleTimeout(delayMillis: Long, runnable: Runnable, context: TaskContext): CancelHandle {
        return DefaultTimeouts.scheduler().scheduleTimeout(delayMillis, runnable, context)
    }
}
