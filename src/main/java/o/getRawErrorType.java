/*
 * Callback interface that receives a DeepLinkActivity through its single void method.
 */
package o;

import it.prima.feature.deeplink.DeepLinkActivity;

public interface getRawErrorType {
    void onActivityResized(DeepLinkActivity deepLinkActivity);
}
