package o;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A span whose click is forwarded to the delegate as an action call.
 */
public final class EventProcessorPerformanceManager extends ClickableSpan {
    private final int extraCallbackWithResult;
    private final LazyBodyHolderrequestBodyJSON2 ICustomTabsCallback;
    private final int onActivityLayout;

    public EventProcessorPerformanceManager(int spanId, LazyBodyHolderrequestBodyJSON2 delegate, int viewId) {
        this.extraCallbackWithResult = spanId;
        this.ICustomTabsCallback = delegate;
        this.onActivityLayout = viewId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The span id goes in the bundle under this key. The stored viewId is performAction's
        // first argument.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.extraCallbackWithResult);
        this.ICustomTabsCallback.performAction(this.onActivityLayout, bundle);
    }
}
