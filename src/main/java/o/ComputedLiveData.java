/*
 * Live data whose value comes from a database callable and is recomputed on an executor whenever
 * the watched tables change. A refresh runnable registers a table observer the first time it runs,
 * then computes while the invalid flag is set and publishes the last computed value. The table
 * observer's invalidation runnable sets that flag and schedules a refresh only while the live data
 * is active. Activation adds the instance to the container and always schedules a refresh;
 * deactivation removes it from the container. The transaction executor is used when inTransaction
 * is true, otherwise the query executor.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ComputedLiveData<T> extends Telemetryb<T> {
    private final DatabaseHolder database;
    private final LiveDataContainer container;
    private final boolean inTransaction;
    private final Callable<T> computeFunction;
    private final TableTracker.extraCallback observer;
    /**
     * Starts true so that the first refresh computes a value even before any table change is
     * reported.
     */
    private final AtomicBoolean invalid;
    /**
     * Lets only one refresh compute at a time; a refresh that finds this already true returns
     * without computing.
     */
    private final AtomicBoolean computing;
    /**
     * Turned true only once, so the observer is added to the tracker a single time however many
     * refreshes run.
     */
    private final AtomicBoolean registered;
    private final Runnable refreshRunnable;
    private final Runnable invalidationRunnable;

    public ComputedLiveData(DatabaseHolder database, LiveDataContainer container, boolean inTransaction,
                            Callable<T> computeFunction, String[] tableNames) {
        super();
        getGroupOfPlatformPermission.extraCallback(database, "");
        getGroupOfPlatformPermission.extraCallback(container, "");
        getGroupOfPlatformPermission.extraCallback(computeFunction, "");
        getGroupOfPlatformPermission.extraCallback(tableNames, "");
        this.database = database;
        this.container = container;
        this.inTransaction = inTransaction;
        this.computeFunction = computeFunction;
        this.observer = new ComputedLiveData$invalidationObserver(tableNames, this);
        this.invalid = new AtomicBoolean(true);
        this.computing = new AtomicBoolean(false);
        this.registered = new AtomicBoolean(false);
        final ComputedLiveData<T> liveData = this;
        this.refreshRunnable = new Runnable() {
            public final void run() {
                getGroupOfPlatformPermission.extraCallback(liveData, "");
                // Registers the table observer once, on the first refresh
                if (liveData.registered.compareAndSet(false, true)) {
                    TableTracker tracker = liveData.database.onPostMessage();
                    TableTracker.extraCallback tableObserver = liveData.observer;
                    getGroupOfPlatformPermission.extraCallback(tableObserver, "");
                    // The observer is wrapped in a TableTracker.onActivityLayout bound to this
                    // tracker before being added.
                    tracker.extraCallback((TableTracker.extraCallback) (new TableTracker.onActivityLayout(tracker, tableObserver)));
                }

                while (liveData.computing.compareAndSet(false, true)) {
                    boolean computed;
                    try {
                        Object value = null;
                        computed = false;
                        // Recomputes as long as invalidations keep arriving during the call. Only
                        // the last value is kept, so several quick changes produce one publish.
                        while (liveData.invalid.compareAndSet(true, false)) {
                            try {
                                value = liveData.computeFunction.call();
                                computed = true;
                            } catch (Exception e) {
                                // Checked exceptions from the callable are rethrown unchecked. The
                                // finally block still clears the computing flag, so a later
                                // refresh can run.
                                throw new RuntimeException("Exception while computing database live data.", (Throwable) e);
                            }
                        }

                        if (computed) {
                            // Nothing is published when the flag was already false, so an extra
                            // scheduled refresh leaves the current value untouched.
                            liveData.onActivityLayout((T) value);
                        }
                    } finally {
                        // Cleared before the recheck below. An invalidation that arrives between
                        // the inner loop and this point is therefore picked up by this loop or by
                        // the refresh it schedules.
                        liveData.computing.set(false);
                    }

                    // Computes again only if invalidated while computing
                    if (!computed || !liveData.invalid.get()) {
                        break;
                    }
                }
            }
        };
        this.invalidationRunnable = new Runnable() {
            public final void run() {
                getGroupOfPlatformPermission.extraCallback(liveData, "");
                // Treats a positive inherited ICustomTabsCallback count as active.
                boolean isActive = liveData.ICustomTabsCallback > 0;
                // Only a change from valid to invalid schedules work, so repeated table events
                // coalesce. When inactive, the flag stays true and the refresh scheduled on the
                // next activation recomputes.
                if (liveData.invalid.compareAndSet(false, true) && isActive) {
                    Executor taskExecutor;
                    Executor executor;
                    if (liveData.inTransaction) {
                        taskExecutor = liveData.database.transactionExecutor;
                        if (taskExecutor == null) {
                            getGroupOfPlatformPermission.onActivityResized("");
                        }

                        executor = taskExecutor;
                    } else {
                        taskExecutor = liveData.database.queryExecutor;
                        if (taskExecutor == null) {
                            getGroupOfPlatformPermission.onActivityResized("");
                        }

                        executor = taskExecutor;
                    }

                    executor.execute(liveData.refreshRunnable);
                }
            }
        };
    }

    public final Runnable getInvalidationRunnable() {
        return this.invalidationRunnable;
    }

    @Override
    public final void onActivityLayout() {
        super.onActivityLayout();
        LiveDataContainer container = this.container;
        getGroupOfPlatformPermission.extraCallbackWithResult(this, "");
        container.ICustomTabsCallback.add(this);
        Executor taskExecutor;
        Executor executor;
        if (this.inTransaction) {
            taskExecutor = this.database.transactionExecutor;
            if (taskExecutor == null) {
                getGroupOfPlatformPermission.onActivityResized("");
            }

            executor = taskExecutor;
        } else {
            taskExecutor = this.database.queryExecutor;
            if (taskExecutor == null) {
                getGroupOfPlatformPermission.onActivityResized("");
            }

            executor = taskExecutor;
        }

        executor.execute(this.refreshRunnable);
    }

    @Override
    public final void ICustomTabsCallback() {
        super.ICustomTabsCallback();
        LiveDataContainer container = this.container;
        getGroupOfPlatformPermission.extraCallbackWithResult(this, "");
        container.ICustomTabsCallback.remove(this);
    }
}
