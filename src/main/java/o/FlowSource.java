/*
 * Contract for starting typed requests as Deferred responses and for disposing the source.
 */
package o;

public interface FlowSource {

   public abstract <D extends SerializableComponent.Payload> Deferred<ApiResponse<D>> execute(RequestSource<D> requestSource);

   public abstract void dispose();
}
