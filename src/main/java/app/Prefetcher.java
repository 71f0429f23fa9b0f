/*
 * Declares prefetch, whose callback receives an Outcome of failure or payload.
 */
package app;

public interface Prefetcher {

    Object prefetch(ResumeCallback<? super Outcome<? extends PrefetchState.Failure, PrefetchPayload>> callback);
}
