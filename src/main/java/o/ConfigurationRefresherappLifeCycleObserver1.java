package o;

public final class ConfigurationRefresherappLifeCycleObserver1 {
    /**
     * Each call builds a new scope around a fresh job, so scopes from separate calls never share a
     * job.
     */
    public static final JsonConfigApiErrors createScope() {
        ScopeContext context;
        try {
            context = (ScopeContext) PrimaryContextSource.get().context();
        } catch (ContextUnavailableException | IllegalStateException e) {
            // The primary context is unavailable, so the fallback one is used.
            context = (ScopeContext) FallbackContextSource.context;
        }
        return new JsonConfigApiErrors(context.plus((ScopeContext) (ContextElement) new ScopeJob(null)));
    }
}
