/*
 * Forwards each event name and bundle to the wrapped ClockFaceView's awb_, with "clx" as the first
 * argument.
 */
package o;

import android.os.Bundle;

public class ClockLogListener
implements checkMessageInitialized {
    final ClockFaceView eventSink;

    public ClockLogListener(ClockFaceView eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public final void awt_(String string, Bundle bundle) {
        this.eventSink.awb_("clx", string, bundle);
    }
}
