/*
 * Performs one HTTP request on the calling thread and hands the outcome to a callback on the
 * dispatcher's callback executor. run reports the start to the dispatcher, then opens the
 * connection, reads the status, headers and body, and disconnects. It then posts the result,
 * tagged with the task's name, through notifyResult.
 */
package o;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

final class HttpTask implements Runnable {
    private final String name;
    private final URL url;
    private final Callback callback;
    private final java.util.Map<String, String> extraHeaders = null;
    private final Dispatcher dispatcher;

    public HttpTask(Dispatcher dispatcher, String name, URL url, byte[] body, java.util.Map headers, Callback callback) {
        this.dispatcher = dispatcher;
        // The name must be non-empty, and the url and callback non-null; these checks run before
        // those fields are set.
        ArgumentChecks.checkNotEmpty(name);
        ArgumentChecks.checkNotNull(url);
        ArgumentChecks.checkNotNull(callback);
        this.url = url;
        this.callback = callback;
        this.name = name;
    }

    private final void notifyResult(int responseCode, Exception exception, byte[] body, java.util.Map<String, java.util.List<String>> headers) {
        this.dispatcher.callbackExecutor().execute(() -> this.callback.onResult(this.name, responseCode, exception, body, headers));
    }

    @Override
    public final void run() {
        this.dispatcher.notifyStarted();
        int responseCode = 0;
        java.util.Map<String, java.util.List<String>> headers = null;
        HttpURLConnection httpURLConnection = null;
        byte[] readBody;
        try {
            URLConnection open = ConnectionFactory.get().open(this.url, "client-measurement");
            // A non-HTTP connection is turned into an IOException, so it takes the same reporting
            // path as network failures.
            if (!(open instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) open;
            httpURLConnection.setDefaultUseCaches(false);
            // The connect timeout is 60 s and the read timeout 61 s. Redirects are not followed,
            // so a 3xx code reaches the callback as it is.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            responseCode = httpURLConnection.getResponseCode();
            headers = httpURLConnection.getHeaderFields();
            readBody = Dispatcher.readBody(this.dispatcher, httpURLConnection);
        } catch (IOException e) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // responseCode stays 0 and headers stay null if the failure came before they were
            // read.
            notifyResult(responseCode, e, null, headers);
            return;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            // Non-IO failures are still reported, with a null exception and a null body, before
            // being rethrown.
            notifyResult(responseCode, null, null, headers);
            throw th;
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        notifyResult(responseCode, null, readBody, headers);
    }
}
