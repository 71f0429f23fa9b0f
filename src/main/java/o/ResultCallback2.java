/*
 * Receives either the cached request or the exception from loading authorization.
 */
package o;

public interface ResultCallback2 {

    void extraCallbackWithResult(CacheableRequest cacheableRequest, Exception exception);
}
