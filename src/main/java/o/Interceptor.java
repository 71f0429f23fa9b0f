/*
 * One step of a request pipeline: it handles a work request, may pass it on through the chain, and
 * returns a snapshot stream.
 */
package o;

public interface Interceptor {
    <D extends SerializableComponent.Data> AsyncStream<Snapshot<D>> intercept(WorkRequest<D> workRequest, Chain chain);
}
