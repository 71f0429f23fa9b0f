/*
 * Factory that unpacks an options object into two ints and a boolean, then passes them with the
 * context, looper, settings and both connection callbacks to a new NestmclearContentOffsetY
 * instance.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends EventPayloadVersionKt.ICustomTabsCallback {
    // Builds the client from the given options, falling back to default options when none are passed.
    @Override
    public final EventPayloadVersionKt.onMinimized apt_(Context context, Looper looper, setFilename clientSettings, Object apiOptions, initializetap.onActivityResized connectionCallbacks, initializetap.extraCallback onConnectionFailedListener) {
        // The options arrive untyped, so a value of any other type fails here with a
        // ClassCastException.
        setExpandedTitleMarginEnd.onActivityResized options = (setExpandedTitleMarginEnd.onActivityResized) apiOptions;
        if (options == null) {
            options = new setExpandedTitleMarginEnd.onActivityResized(null);
        }
        // The two ints and the flag are passed on unchanged, in this order, as the last three
        // constructor arguments.
        int primaryOption = options.extraCallback;
        int secondaryOption = options.ICustomTabsCallback;
        boolean optionFlag = options.extraCallbackWithResult;
        return new NestmclearContentOffsetY(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener, primaryOption, secondaryOption, optionFlag);
    }
}
