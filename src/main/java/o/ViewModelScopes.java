/*
 * Returns one CoroutineScope per ViewModel, created on first request and stored among the
 * ViewModel's closeables under a fixed key, so that it is closed along with the ViewModel.
 */
package o;

public final class ViewModelScopes {
    private static final ScopeLock LOCK = new ScopeLock();

    public static final CoroutineScope jobScope(ViewModel viewModel) {
        Intrinsics.checkParameter(viewModel, "");
        CloseableScope scope;
        // The lookup and the add run under one shared lock, so two threads asking at once cannot
        // each create and register a scope for the same ViewModel.
        synchronized (LOCK) {
            scope = (CloseableScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                scope = ScopeFactory.create();
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", (AutoCloseable) scope);
            }
        }

        return (CoroutineScope) scope;
    }
}
