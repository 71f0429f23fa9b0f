/*
 * Holds an Excluder, a Callable, a delay and its TimeUnit. Each extraCallbackWithResult call
 * schedules a new ArrayTypeAdapter1, built from the excluder, the callable and the passed
 * argument, on the excluder's extraCallback scheduler. The task runs after the stored delay, and
 * the call returns its ScheduledFuture, so repeated calls schedule separate tasks.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TreeTypeAdapterSingleTypeFactory implements ReflectiveTypeAdapterFactory.extraCallback {
    private Excluder ICustomTabsCallback;
    private Callable extraCallbackWithResult;
    private long onActivityResized;
    private TimeUnit onActivityLayout;

    public TreeTypeAdapterSingleTypeFactory(Excluder excluder, Callable callable, long j, TimeUnit timeUnit) {
        this.ICustomTabsCallback = excluder;
        this.extraCallbackWithResult = callable;
        this.onActivityResized = j;
        this.onActivityLayout = timeUnit;
    }

    @Override
    public final ScheduledFuture extraCallbackWithResult(ReflectiveTypeAdapterFactory.ICustomTabsCallback iCustomTabsCallback) {
        Excluder excluder = this.ICustomTabsCallback;
        Callable callable = this.extraCallbackWithResult;
        return excluder.extraCallback.schedule(new ArrayTypeAdapter1(excluder, callable, iCustomTabsCallback), this.onActivityResized, this.onActivityLayout);
    }
}
