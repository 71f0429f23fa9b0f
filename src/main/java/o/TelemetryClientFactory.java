/*
 * Factory used by the service API to build a TelemetryClient, casting the generic options object
 * to TelemetryOptions, so any other options type fails with ClassCastException.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class TelemetryClientFactory extends ServiceApi.ClientFactory {
    @Override
    public final ServiceApi.ApiClient buildClient(Context context, Looper looper, ClientConfig config, Object obj, ConnectionCallback callback, ConnectionFailureListener listener) {
        return new TelemetryClient(context, looper, config, (TelemetryOptions) obj, callback, listener);
    }
}
