/*
 * Lazily builds one dispatcher per database for queries and one for transactions. Each is made by
 * handing an executor from the B0 instance to getPercentInstance.extraCallbackWithResult, and the
 * result is cached in the map that B0.onMinimized() returns under a fixed string key. Later calls
 * read that map entry back, so both methods rely on the same map persisting across calls.
 */
package o;

import java.util.concurrent.Executor;

public final class DispatcherProvider {
    public static final getPlusSign queryDispatcher(B0 databaseHolder) {
        // Created once and cached in the database's map
        java.util.Map<String, Object> map = databaseHolder.onMinimized();
        Object dispatcher = map.get("QueryDispatcher");
        if (dispatcher == null) {
            // Query work uses the onActivityResized_4 executor. A null executor triggers
            // getGroupOfPlatformPermission.onActivityResized, and creation then continues with
            // null.
            Executor executor = databaseHolder.onActivityResized_4;
            if (executor == null) {
                getGroupOfPlatformPermission.onActivityResized("");
                executor = null;
            }
            dispatcher = getPercentInstance.extraCallbackWithResult(executor);
            map.put("QueryDispatcher", dispatcher);
        }
        getGroupOfPlatformPermission.extraCallbackWithResult(dispatcher, "");
        return (getPlusSign) dispatcher;
    }

    public static final getPlusSign transactionDispatcher(B0 databaseHolder) {
        // Created once and cached in the database's map
        java.util.Map<String, Object> map = databaseHolder.onMinimized();
        Object dispatcher = map.get("TransactionDispatcher");
        if (dispatcher == null) {
            // Transactions draw on the separate onNavigationEvent executor, so the two dispatchers
            // can run on different executors.
            Executor executor = databaseHolder.onNavigationEvent;
            if (executor == null) {
                getGroupOfPlatformPermission.onActivityResized("");
                executor = null;
            }
            dispatcher = getPercentInstance.extraCallbackWithResult(executor);
            map.put("TransactionDispatcher", dispatcher);
        }
        getGroupOfPlatformPermission.extraCallbackWithResult(dispatcher, "");
        return (getPlusSign) dispatcher;
    }
}
