/*
 * Terminal interceptor: it picks a flow source by the type of the request's component and never
 * calls the chain. GraphQLQuery and ScopedComponent requests go to the first source and
 * RequestKindC requests to the second. The resulting stream is then wrapped with the given
 * dispatcher through AsyncStreams.withContext.
 */
package o;

public final class RoutingInterceptor implements Interceptor {
    private final FlowSource graphQlFlow;
    private final FlowSource requestKindFlow;
    private final TaskDispatcher transformer;

    public RoutingInterceptor(FlowSource flowSource, FlowSource flowSource2, TaskDispatcher transformer) {
        this.graphQlFlow = flowSource;
        this.requestKindFlow = flowSource2;
        this.transformer = transformer;
    }

    @Override
    public final <D extends SerializableComponent.Data> AsyncStream<Snapshot<D>> intercept(WorkRequest<D> workRequest, Chain chain) {
        AsyncStream stream;
        SerializableComponent<D> serializableComponent = workRequest.component;
        if (serializableComponent instanceof GraphQLQuery) {
            stream = this.graphQlFlow.execute(workRequest);
        } else if (serializableComponent instanceof ScopedComponent) {
            stream = this.graphQlFlow.execute(workRequest);
        } else if (serializableComponent instanceof RequestKindC) {
            stream = this.requestKindFlow.execute(workRequest);
        } else {
            // Any other component type fails here instead of being passed down the chain.
            throw new IllegalStateException("".toString());
        }
        return AsyncStreams.withContext(stream, this.transformer);
    }
}
