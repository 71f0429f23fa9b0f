/*
 * Walks a list of interceptors by position. Each proceed call invokes the interceptor at index and
 * passes it a fresh chain that points at index + 1.
 */
package o;

import java.util.List;

public final class InterceptorChain implements Chain {
    private final int index;
    private final List<Interceptor> interceptors;

    public InterceptorChain(List<? extends Interceptor> list, int i) {
        this.interceptors = (List<Interceptor>) list;
        this.index = i;
    }

    @Override
    public final <D extends SerializableComponent.Data> AsyncStream<Snapshot<D>> proceed(WorkRequest<D> workRequest) {
        if (this.index < this.interceptors.size()) {
            return this.interceptors.get(this.index).intercept(workRequest, new InterceptorChain(this.interceptors, this.index + 1));
        }
        // Reached when the last interceptor calls proceed instead of producing a stream; with two
        // interceptors, for example, the chain at index 2 fails here.
        throw new IllegalStateException("Check failed.".toString());
    }
}
