/*
 * A clickable span that, when clicked, asks its delegate to perform the stored action id, passing
 * the span id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package o;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class EventProcessorPerformanceManager extends ClickableSpan {
    private final int originalClickableSpanId;
    private final LazyBodyHolderrequestBodyJSON2 nodeInfo;
    private final int clickableSpanActionId;

    public EventProcessorPerformanceManager(int spanId, LazyBodyHolderrequestBodyJSON2 delegate, int viewId) {
        this.originalClickableSpanId = spanId;
        this.nodeInfo = delegate;
        this.clickableSpanActionId = viewId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.originalClickableSpanId);
        // The clicked View is ignored; the action always targets the delegate given at
        // construction.
        this.nodeInfo.performAction(this.clickableSpanActionId, bundle);
    }
}
