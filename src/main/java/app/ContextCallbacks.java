/*
 * Holds an Android context and two callbacks, all set once through an injectable constructor.
 */
package app;

import android.content.Context;

class ContextCallbacks {

    final Context context;
    final ContextCallback callback;
    final ContextCallback resultCallback;

    @Injectable
    ContextCallbacks(Context c, ContextCallback onFinished, ContextCallback onError) {
        context = c;
        callback = onFinished;
        // Note that resultCallback receives the onError argument, not a result handler.
        resultCallback = onError;
    }
}
