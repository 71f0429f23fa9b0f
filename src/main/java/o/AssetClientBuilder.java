/*
 * Client builder that casts its options object to ServiceApi.Options.None and returns a new
 * AssetClient built from the context, looper, config and both listeners.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class AssetClientBuilder extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client createSession(Context context, Looper looper, ClientConfig factoryDefinition, Object obj, ConnectionListener extra, ConnectionFailureListener extra2) {
        ServiceApi.Options.None options = (ServiceApi.Options.None) obj;
        return new AssetClient(context, looper, factoryDefinition, extra, extra2);
    }
}
