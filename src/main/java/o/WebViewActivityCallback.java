/*
 * Callback interface that receives a WebViewActivity through attach.
 */
package o;

import it.prima.feature.externallinks.WebViewActivity;

public interface WebViewActivityCallback {
    void attach(WebViewActivity webViewActivity);
}
