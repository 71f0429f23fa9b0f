/*
 * Accepts work items and hands each one, with its callback, to an executor as an
 * initializeassetHash task, so the call returns before the work runs. It also holds the store,
 * transition value, view and guard that such tasks reach through their owner reference.
 */
package o;

import java.util.concurrent.Executor;

public class AssetHashesKt implements clearAssetHashes {
    /**
     * The logger is named after setSchemaVersionBytes rather than this class, so its output
     * appears under that name.
     */
    static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(setSchemaVersionBytes.class.getName());
    final clearInsertionMutation store;
    final getStateTransitionValue transitionValue;
    final hasOnlineAssets guard;
    final initializeendOfScreenView view;
    private final Executor executor;

    @createLocalApprovalIntent
    public AssetHashesKt(Executor executor, getStateTransitionValue transitionValue, initializeendOfScreenView view, clearInsertionMutation store, hasOnlineAssets guard) {
        this.executor = executor;
        this.transitionValue = transitionValue;
        this.view = view;
        this.store = store;
        this.guard = guard;
    }

    @Override // o.clearAssetHashes
    public final void onActivityLayout(NestmsetSchemaVersion version, NestmclearVisitorId id, ReactNativeThreadReportKtKt callback) {
        this.executor.execute(new initializeassetHash(this, version, callback, id));
    }
}
