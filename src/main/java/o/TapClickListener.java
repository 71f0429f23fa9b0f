/*
 * Forwards each click on the view to the tracker's onTap, holding no state of its own.
 */
package o;

import android.view.View;

public final class TapClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.tracker.onTap();
    }

    public TapClickListener(ClickTracker clickTracker) {
        this.tracker = clickTracker;
    }

    private ClickTracker tracker;
}
