/*
 * Supplies a WebViewActivity by converting a given Activity through WebViewModule. A null result
 * becomes a NullPointerException, because this provider is declared non-nullable.
 */
package o;

import android.app.Activity;

import it.prima.feature.externallinks.WebViewActivity;
import it.prima.feature.externallinks.WebViewModule;

public final class SessionStoreModule implements Factory<WebViewActivity> {
    private Provider<Activity> activityProvider;

    @Override
    public final Object get() {
        throw null;
    }

    public static WebViewActivity provideWebViewActivity(Activity activity) {
        WebViewActivity webViewActivity = WebViewModule.INSTANCE.asWebViewActivity(activity);
        if (webViewActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return webViewActivity;
    }
}
