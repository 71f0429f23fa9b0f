/*
 * Suspending-style hook that takes an HttpRequest and yields an HttpResponse through the
 * continuation.
 */
package o;

public interface ProcessingHook {

  Object intercept(HttpRequest request, Continuation<? super HttpResponse> continuation);
}
