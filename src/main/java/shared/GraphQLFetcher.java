/*
 * Fetches either a query or a scoped component, delivers the resulting snapshot through the
 * supplied continuation and returns a plain Object.
 */
package shared;

public interface GraphQLFetcher {
    <D extends GraphQLQuery.Data> Object fetch(final GraphQLQuery<D> graphQLQuery, final ResultContinuation<? super Snapshot<D>> continuation);

    <D extends ScopedComponent.Data> Object fetch(final ScopedComponent<D> scopedComponent, final ResultContinuation<? super Snapshot<D>> continuation);
}
