/*
 * Handler bound to a given looper that forwards each received message to the webview events
 * object's static access method.
 */
package o;

import android.os.Looper;
import android.os.Message;

final class WebviewEventHandler extends LooperHandler {
    final WebviewEvents event;

    WebviewEventHandler(WebviewEvents source, Looper looper) {
        super(looper);
        this.event = source;
    }

    @Override
    public final void handleMessage(Message message) {
        WebviewEvents.access$600(this.event, message);
    }
}
