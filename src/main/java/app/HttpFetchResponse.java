/*
 * Adapts an HttpURLConnection to FetchResponse: callers read the body stream and check success,
 * content type and error text, then close to disconnect. A 2xx status counts as success, and an
 * IOException while reading the status counts as failure.
 */
package app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpFetchResponse implements FetchResponse {
    private final HttpURLConnection connection;

    @Override
    public void close() {
        this.connection.disconnect();
    }

    @Override
    public final InputStream getBodyStream() throws IOException {
        return this.connection.getInputStream();
    }

    public HttpFetchResponse(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    @Override
    public final boolean isSuccessful() {
        try {
            // Integer division buckets the status: 204 / 100 is 2, while 301 / 100 is 3.
            return this.connection.getResponseCode() / 100 == 2;
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    public final String getContentType() {
        return this.connection.getContentType();
    }

    @Override
    public final String getError() {
        try {
            // Returns null on success. Otherwise the message joins the URL, the status and the
            // full error body. If getResponseCode throws here, the catch logs the exception and
            // returns its message, which may be null.
            return isSuccessful() ? null : "Unable to fetch " + this.connection.getURL() + ". Failed with " + this.connection.getResponseCode() + "\n" + readErrorStream(this.connection);
        } catch (IOException e) {
            Logs.warn("get error failed ", e);
            return e.getMessage();
        }
    }

    // Reads the whole error body, one line per row.
    private static String readErrorStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream errorStream = httpURLConnection.getErrorStream();
        // With no error body the tail is empty, so the message ends right after the newline.
        if (errorStream == null) {
            return "";
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine).append('\n');
            }
        } finally {
            // A failure while closing is swallowed, so it cannot replace the text already read or
            // an exception already thrown.
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }
}
