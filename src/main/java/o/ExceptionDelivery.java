/*
 * Runnable that reports a failed fetch by passing a null response and the stored exception to the
 * callback's onComplete.
 */
package o;

class ExceptionDelivery implements Runnable {
    private RetryingFetcher fetcher;
    private FetchCallback callback;
    private Exception exception;

    ExceptionDelivery(RetryingFetcher retryingFetcher, FetchCallback callback, Exception exception) {
        this.fetcher = retryingFetcher;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        this.callback.onComplete(null, this.exception);
    }
}
