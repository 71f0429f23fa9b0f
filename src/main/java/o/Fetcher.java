package o;

/**
 * Suspending fetch whose only completion value is Unit.
 */
public interface Fetcher {
    Object fetch(Continuation<? super Unit> callback);
}
