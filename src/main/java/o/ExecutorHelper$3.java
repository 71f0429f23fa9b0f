/*
 * Shutdown task for one executor service: it stops the service taking new work, waits a bounded
 * time for running tasks to end, and forces an immediate stop when the wait runs out or is
 * interrupted. It sends a message to mergeFrom.ICustomTabsCallback() at each step.
 */
package o;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

class ExecutorHelper$3 extends parsePartialFrom {
    private String serviceName;
    private ExecutorService executorService;
    private long timeout;
    private TimeUnit timeUnit;

    ExecutorHelper$3(String serviceName, ExecutorService executorService, long timeout, TimeUnit timeUnit) {
        this.serviceName = serviceName;
        this.executorService = executorService;
        this.timeout = 2;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void extraCallbackWithResult() {
        try {
            mergeFrom.ICustomTabsCallback().onActivityResized("Executing shutdown hook for ".concat(String.valueOf(this.serviceName)));
            this.executorService.shutdown();
            // awaitTermination returns false on timeout, so shutdownNow runs only when tasks are
            // still active after the wait.
            if (!this.executorService.awaitTermination(this.timeout, this.timeUnit)) {
                mergeFrom.ICustomTabsCallback().onActivityResized(this.serviceName + " did not shut down in the allocated time. Requesting immediate shutdown.");
                this.executorService.shutdownNow();
            }
        } catch (InterruptedException unused) {
            mergeFrom.ICustomTabsCallback().onActivityResized(String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", new Object[]{this.serviceName}));
            this.executorService.shutdownNow();
        }
    }
}
