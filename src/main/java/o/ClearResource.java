/*
 * Network helper built on isSidewinderDevice that queues a request, reports whether a connected
 * network exists, and reads an HTTP response into bytes. extraCallbackWithResult runs two
 * inherited calls and passes url, body and listener to
 * MoveMutationKtDslCompanion.ICustomTabsCallback. It then hands a NestmsetContentType holding
 * every argument to the object returned by onWarmupCompleted().
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class ClearResource extends isSidewinderDevice {
    @Override
    protected final boolean isEngagementSignalsApiAvailable() {
        return false;
    }

    public ClearResource(IObjectWrapperStub appContext) {
        super(appContext);
    }

    public final void extraCallbackWithResult(String hostname, URL url, byte[] body, Map<String, String> map, SrmPutV1StaticResource listener) {
        ICustomTabsCallback_Parcel();
        ICustomTabsServiceStub();
        MoveMutationKtDslCompanion.ICustomTabsCallback(url);
        MoveMutationKtDslCompanion.ICustomTabsCallback(body);
        MoveMutationKtDslCompanion.ICustomTabsCallback(listener);
        onWarmupCompleted().ICustomTabsCallback(new NestmsetContentType(this, hostname, url, body, map, listener));
    }

    public final boolean isNetworkAvailable() {
        NetworkInfo info;
        ICustomTabsServiceStub();
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name; a null manager leaves info
        // null, which counts as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) onActivityResized().getSystemService("connectivity");
        if (connectivityManager != null) {
            try {
                info = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                info = null;
            }
        } else {
            info = null;
        }
        if (info == null || !info.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * Copies the whole body in 1 KB chunks and closes the stream in finally, even when a read
     * throws.
     */
    static byte[] readResponse(HttpURLConnection httpConn) throws IOException {
        InputStream in = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in = httpConn.getInputStream();
            byte[] buf = new byte[1024];
            while (true) {
                int count = in.read(buf);
                // A read of 0 also ends the loop; a 2500-byte body reads 1024, 1024, 452, then -1.
                if (count <= 0) {
                    return out.toByteArray();
                }
                out.write(buf, 0, count);
            }
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
}
