/*
 * Offers a static provider that gets an ExternalLink for a WebViewActivity from
 * WebViewModule.INSTANCE.
 */
package o;

import it.prima.domain.websitelinks.ExternalLink;
import it.prima.feature.externallinks.WebViewActivity;
import it.prima.feature.externallinks.WebViewModule;

public final class TrackingIdModule implements getDashboardRouter<ExternalLink> {
    private notifyPermissionResponse<WebViewActivity> onActivityResized;

    public static ExternalLink onActivityLayout(WebViewActivity webViewActivity) {
        ExternalLink extraCallbackWithResult = WebViewModule.INSTANCE.extraCallbackWithResult(webViewActivity);
        // A null from the module is not returned; it becomes a NullPointerException with a message
        // that names the non-nullable provider rule.
        if (extraCallbackWithResult == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return extraCallbackWithResult;
    }

    @Override // o.getDashboardRouter
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
