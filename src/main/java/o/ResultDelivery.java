/*
 * Runnable that hands a successful fetch response to the callback's onComplete, passing null as
 * the exception; ExceptionDelivery covers failures.
 */
package o;

class ResultDelivery implements Runnable {
    private RetryingFetcher fetcher;
    private FetchCallback callback;
    private FetchResponse response;

    ResultDelivery(RetryingFetcher retryingFetcher, FetchCallback callback, FetchResponse response) {
        this.fetcher = retryingFetcher;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        this.callback.onComplete(this.response, null);
    }
}
