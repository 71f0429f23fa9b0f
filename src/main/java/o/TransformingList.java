/*
 * Resolver over a list of lookups that answers each request by calling the supplied transform
 * function. Handled results are returned at once. Any other result that is not skipped goes
 * through ResolveResults.ensureValid before being returned.
 */
package o;

public class TransformingList extends Resolver<java.util.List<? extends Resolver<?>>> {
    private final OneArgFunction<ResolveRequest, ResolveResult> transform;

    public TransformingList(java.util.List<? extends Resolver<?>> lookups, OneArgFunction<? super ResolveRequest, ? extends ResolveResult> transform) {
        super(lookups);
        NullChecks.checkNotNullParameter(lookups, "");
        NullChecks.checkNotNullParameter(transform, "");
        this.transform = (OneArgFunction<ResolveRequest, ResolveResult>) transform;
    }

    @Override
    public final ResolveResult resolve(ResolveRequest request) {
        NullChecks.checkNotNullParameter(request, "");
        ResolveResult result = this.transform.invoke(request);
        if (ResolveResults.isHandled(result)) {
            return result;
        }
        // Skipped results are returned without validation, and a result that fails validation
        // never reaches the caller normally.
        if (!ResolveResults.isSkipped(result)) {
            ResolveResults.ensureValid(result);
        }
        return result;
    }
}
