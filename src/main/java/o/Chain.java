/*
 * Hands a work request on to the next step and returns its stream of snapshots.
 */
package o;

public interface Chain {
    <D extends SerializableComponent.Data> AsyncStream<Snapshot<D>> proceed(WorkRequest<D> workRequest);
}
