/*
 * Runs HTTP fetches on a task executor and sends outcomes to a callback through the executor's
 * deliver path, wrapped as ResultDelivery or ExceptionDelivery. A per-URL counter map shared
 * across fetches tracks retries. Each call to fetch clears the URL's entry, and a retried fetch
 * that fails schedules itself again and then records the new count.
 */
package o;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

class RetryingFetcher {
    final HttpFetcher fetcher;
    final TaskExecutor executor;
    /**
     * Counts failed attempts per URL; a request whose URL cannot be built is never counted.
     */
    final Map<URL, Integer> retries;

    protected RetryingFetcher(SSLSocketFactory socketFactory, ConnectionOptions options) {
        this(new HttpFetcher(socketFactory, options), new DefaultTaskExecutor());
    }

    private RetryingFetcher(HttpFetcher fetcher, TaskExecutor executor) {
        this.fetcher = fetcher;
        this.executor = executor;
        this.retries = new HashMap();
    }

    // retryMode 0 reports the failure, 1 retries up to three attempts, any other value drops it
    final void fetch(final FetchRequest request, final int retryMode, final FetchCallback callback) {
        URL url;
        try {
            url = request.toUrl();
        } catch (MalformedURLException | URISyntaxException unused) {
            url = null;
        }
        if (url != null) {
            // The retry path also comes through here, which is why the count is written back only
            // after the recursive fetch call returns.
            this.retries.remove(url);
        }
        final RetryingFetcher retryingFetcher = this;
        this.executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    FetchResponse response = retryingFetcher.fetcher.fetch(request);
                    // With a null callback the fetch still runs, but nothing is delivered.
                    if (callback != null) {
                        retryingFetcher.executor.deliver(new ResultDelivery(retryingFetcher, callback, response));
                    }
                } catch (Exception e) {
                    if (retryMode != 0) {
                        if (retryMode == 1) {
                            URL retryUrl = null;
                            try {
                                retryUrl = request.toUrl();
                            } catch (MalformedURLException | URISyntaxException unused) {
                            }
                            // If the URL cannot be built, a failure in retry mode is dropped
                            // without telling the callback.
                            if (retryUrl != null) {
                                Integer num = (Integer) retryingFetcher.retries.get(retryUrl);
                                int intValue = (num == null ? 0 : num.intValue()) + 1;
                                if (intValue < 3) {
                                    retryingFetcher.fetch(request, retryMode, callback);
                                    // Trace: the first failure stores 1 and the second stores 2;
                                    // the third computes 3, which fails the check, and reports the
                                    // limit error.
                                    retryingFetcher.retries.put(retryUrl, intValue);
                                    return;
                                }
                                // The limit error replaces the original exception, so the callback
                                // does not see the underlying cause.
                                FetchException fetchException = new FetchException("Retry limit has been exceeded. Try again later.");
                                if (callback != null) {
                                    retryingFetcher.executor.deliver(new ExceptionDelivery(retryingFetcher, callback, fetchException));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    if (callback != null) {
                        retryingFetcher.executor.deliver(new ExceptionDelivery(retryingFetcher, callback, e));
                    }
                }
            }
        });
    }
}
