/*
 * Same request-to-response shape as ProcessingHook, named process instead of intercept.
 */
package o;

public interface ProcessingStep {

  Object process(HttpRequest request, Continuation<? super HttpResponse> continuation);
}
