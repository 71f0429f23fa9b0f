/*
 * Sends a byte body as an HTTPS POST and keeps what the server returned for later reads. Callers
 * set the target with setUri and the request headers with setHeaders before calling post. After
 * post returns, getResponseBody and getCorrelationId give the body and the correlation-id header
 * from the latest call. The connection uses the TlsSocketFactory obtained at construction. post
 * reports failures by returning a failure status code rather than throwing.
 */
package o;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

class HttpPostTransport implements PostTransport {
    private final TlsSocketFactory socketFactory;
    /**
     * Must be set before post; a null uri throws inside post, and that is turned into the failure
     * status.
     */
    private Uri uri;
    /**
     * setHeaders replaces this map rather than merging into it; each post sends every entry as a
     * request property.
     */
    private java.util.Map<String, String> headers = new HashMap<>();
    /**
     * Null until a post gets as far as reading the response code; a failed call leaves the
     * previous value in place.
     */
    private String correlationId = null;
    /**
     * Null before the first post; afterwards it holds a 200 response body, an empty array for any
     * other code, or the previous value if the call threw first.
     */
    private byte[] responseBody;

    @Override
    public final int post(byte[] body) {
        HttpsURLConnection connection = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            connection = (HttpsURLConnection) new URL(this.uri.toString()).openConnection();
            connection.setReadTimeout(NetworkConstants.Http.Limit.HTTP_READ_TIMEOUT.value);
            connection.setConnectTimeout(NetworkConstants.Http.Limit.HTTP_CONNECT_TIMEOUT.value);
            connection.setRequestMethod(NetworkConstants.Http.Method.POST.toString());
            connection.setSSLSocketFactory(this.socketFactory);
            connection.setDoOutput(true);
            // Fixed-length mode sends the body's exact size as Content-Length without the
            // connection buffering the whole body.
            connection.setFixedLengthStreamingMode(body.length);
            for (java.util.Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }
            outputStream = connection.getOutputStream();
            outputStream.write(body);
            outputStream.flush();
            // Reading the response code completes the request and waits for the status line.
            int responseCode = Integer.valueOf(connection.getResponseCode()).intValue();
            this.correlationId = connection.getHeaderField("correlation-id");
            // Only a 200 response is read; other codes, including other success codes such as 204,
            // leave an empty body.
            if (responseCode == 200) {
                inputStream = new BufferedInputStream(connection.getInputStream());
                byte[] buffer = new byte[NetworkConstants.Http.Limit.READ_BYTE.value];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Copies in chunks the size of the READ_BYTE limit until read returns -1 at end of
                // stream.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                this.responseBody = byteArrayOutputStream.toByteArray();
            } else {
                this.responseBody = new byte[0];
            }
            return responseCode;
        } catch (Exception e) {
            ErrorLogger.log(getClass(), e);
            return NetworkConstants.Http.Status.HTTP_STATUS_FAILED.code;
        } finally {
            IoUtils.closeQuietly(getClass(), inputStream);
            IoUtils.closeQuietly(getClass(), outputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public HttpPostTransport() {
        this.socketFactory = TlsSocketFactory.getInstance();
    }

    @Override
    public final String getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public final void setHeaders(java.util.Map<String, String> map) {
        this.headers = map;
    }

    @Override
    public final byte[] getResponseBody() {
        return this.responseBody;
    }

    @Override
    public final void setUri(Uri uri) {
        this.uri = uri;
    }
}
