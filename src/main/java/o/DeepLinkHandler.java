/*
 * Validates deep-link options and matches incoming intents against the request that DeepLinkStore
 * reports as pending for the application. validate raises AppLinkException when the request code
 * is unset, when both return targets are missing, or when no installed activity handles the return
 * scheme. resolve reads the pending request and the host activity's intent, and builds a
 * DeepLinkResult only when both are present and the data matches or notification is requested.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DeepLinkHandler {
    final BrowserAvailabilityChecker browserAvailabilityChecker;
    public final DeepLinkStore requestFactory;
    final ThreadHelper threadHelper;

    public DeepLinkHandler() {
        this(new BrowserAvailabilityChecker(), DeepLinkStore.getInstance(), new ThreadHelper());
    }

    private DeepLinkHandler(BrowserAvailabilityChecker browserAvailabilityChecker, DeepLinkStore requestFactory, ThreadHelper threadHelper) {
        this.browserAvailabilityChecker = browserAvailabilityChecker;
        this.requestFactory = requestFactory;
        this.threadHelper = threadHelper;
    }

    final void validate(HostActivity context, DeepLinkOptions activityResult) {
        String error = null;
        Context applicationContext = context.getApplicationContext();
        // Integer.MIN_VALUE marks an unset request code. The checks run in order, so only the
        // first failure's message is reported.
        if (activityResult.requestCode == Integer.MIN_VALUE) {
            error = context.getString(it.prima.R.string.error_request_code_invalid);
        } else if (activityResult.returnUrlScheme == null && activityResult.appLinkUri == null) {
            error = context.getString(it.prima.R.string.error_app_link_uri_or_return_url_required);
        } else if (activityResult.returnUrlScheme != null && !BrowserAvailabilityChecker.isAvailable(applicationContext, activityResult.returnUrlScheme)) {
            error = context.getString(it.prima.R.string.error_device_not_configured_for_deep_link);
        }
        if (error != null) {
            // Raised through sneakyThrow, so callers see no throws clause yet can still receive
            // AppLinkException.
            throw sneakyThrow(new AppLinkException(error));
        }
    }

    public final DeepLinkResult resolve(HostActivity context) {
        DeepLinkResult result = null;
        DeepLinkRequest pendingRequest = DeepLinkStore.getPendingRequest(context.getApplicationContext());
        Intent intent = context.getIntent();
        if (!(pendingRequest == null || intent == null)) {
            Uri data = intent.getData();
            if (data != null && ((data.getScheme() != null && data.getScheme().equalsIgnoreCase(pendingRequest.returnUrlScheme)) || pendingRequest.matchesAppLink(data))) {
                result = new DeepLinkResult(1, pendingRequest, data);
            } else if (pendingRequest.shouldNotify) {
                result = new DeepLinkResult(pendingRequest);
            }
        }
        // Null when nothing is pending, the intent is missing, or there is neither a match nor a
        // notification.
        return result;
    }

    // Throws a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
