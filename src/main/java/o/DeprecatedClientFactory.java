/*
 * Builds an AccountSignInClient for the given context and looper, passing a bundle derived from
 * the client configuration along with the connection and failure listeners.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

final class DeprecatedClientFactory extends ClientApi.ClientBuilder {
    @Override
    public final ClientApi.Client buildClientDeprecated(Context context, Looper looper, ClientConfig clientConfig, Object object, ClientListeners.ConnectionListener connectionListener, ClientListeners.FailureListener failureListener) {
        AccountSignInOptions signInOptions = (AccountSignInOptions) object;
        Bundle bundle = AccountSignInClient.createSignInBundle(clientConfig);
        return new AccountSignInClient(context, looper, true, clientConfig, bundle, connectionListener, failureListener);
    }
}
