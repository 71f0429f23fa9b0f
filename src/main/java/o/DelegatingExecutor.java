/*
 * Executor that hands each runnable to the object returned by companion.onWarmupCompleted(),
 * calling that method again on every execute.
 */
package o;

import java.util.concurrent.Executor;

final class DelegatingExecutor implements Executor {
    private final StaticResourceKtDslCompanion companion;

    DelegatingExecutor(StaticResourceKtDslCompanion staticResourceKtDslCompanion) {
        this.companion = staticResourceKtDslCompanion;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.companion.onWarmupCompleted().extraCallback(runnable);
    }
}
