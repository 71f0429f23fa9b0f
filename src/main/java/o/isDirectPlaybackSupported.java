/*
 * Performs an HTTPS GET and keeps the response body and the correlation-id header for later reads.
 * Callers set the URL, optionally replace the header map, then call ICustomTabsCallback(byte[]) to
 * send. Afterwards extraCallbackWithResult gives the body and ICustomTabsCallback() the
 * correlation id. All results live in fields, so each request overwrites the previous one's.
 */
package o;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

class isDirectPlaybackSupported implements setOffloadDelayPadding {
    private byte[] response;
    /**
     * Starts empty, and ICustomTabsCallback(Map) replaces the map as a whole rather than merging
     * into it.
     */
    private java.util.Map<String, String> headers = new HashMap();
    private String correlationId = null;
    private final getPlaybackParams playbackParams = getPlaybackParams.onActivityResized();

    public isDirectPlaybackSupported() {
    }

    private Uri url;

    @Override // o.setOffloadDelayPadding
    public final int ICustomTabsCallback(byte[] body) {
        HttpsURLConnection connection = null;
        BufferedInputStream inputStream = null;
        try {
            // The URL must be set first. A null url, or a non-HTTPS connection failing the cast,
            // is caught below and turned into the failure status.
            connection = (HttpsURLConnection) new URL(this.url.toString()).openConnection();
            connection.setReadTimeout(onModeChanged.onMessageChannelReady.onActivityResized.HTTP_READ_TIMEOUT.extraCallback);
            connection.setConnectTimeout(onModeChanged.onMessageChannelReady.onActivityResized.HTTP_CONNECT_TIMEOUT.extraCallback);
            connection.setRequestMethod(onModeChanged.onMessageChannelReady.extraCallbackWithResult.GET.toString());
            for (java.util.Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }
            int responseCode = connection.getResponseCode();
            // Read before the status check, so the id is also kept for non-200 replies.
            this.correlationId = connection.getHeaderField("correlation-id");
            // Only status 200 keeps a body; every other code, including other 2xx codes, stores an
            // empty array.
            if (responseCode == 200) {
                inputStream = new BufferedInputStream(connection.getInputStream());
                byte[] buffer = new byte[onModeChanged.onMessageChannelReady.onActivityResized.READ_BYTE.extraCallback];
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Reads buffer-sized chunks until read returns -1, writing only the bytes actually
                // read each time.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                this.response = outputStream.toByteArray();
            } else {
                this.response = new byte[0];
            }
            // Returns the raw HTTP status; the failure constant is used only when an exception is
            // thrown.
            return responseCode;
        } catch (Exception e) {
            setPreferredDevice.ICustomTabsCallback(getClass(), e);
            // response and correlationId are not reset here, so they keep what this or an earlier
            // call last stored.
            return onModeChanged.onMessageChannelReady.extraCallback.HTTP_STATUS_FAILED.onMinimized;
        } finally {
            // Runs on every path. inputStream is still null when the status was not 200 or when
            // the exception came before the stream was opened.
            onCommunicationDeviceChanged.extraCallback(getClass(), inputStream);
            onCommunicationDeviceChanged.extraCallback(getClass(), null);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override // o.setOffloadDelayPadding
    public final void setUrl(Uri uri) {
        this.url = uri;
    }

    @Override // o.setOffloadDelayPadding
    public final void ICustomTabsCallback(java.util.Map<String, String> map) {
        this.headers = map;
    }

    @Override // o.setOffloadDelayPadding
    public final byte[] extraCallbackWithResult() {
        // Null until a request first reaches a status code without throwing.
        return this.response;
    }

    @Override // o.setOffloadDelayPadding
    public final String ICustomTabsCallback() {
        return this.correlationId;
    }
}
