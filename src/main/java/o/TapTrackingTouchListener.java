/*
 * Watches touch releases and calls the tracker's onTap on each, flagging whether the release came
 * within 300 ms of the previous one.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class TapTrackingTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClickTracker clickTracker = this.clickTracker;
        // Action 1 is MotionEvent.ACTION_UP.
        if (motionEvent.getAction() == 1) {
            long currentTimeMillis = System.currentTimeMillis() - clickTracker.lastTapTime;
            // armed is cleared before onTap when over 300 ms passed or the clock went backwards,
            // then set afterwards, so onTap sees true only for a quick repeat.
            if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                clickTracker.armed = false;
            }
            clickTracker.onTap();
            clickTracker.armed = true;
            clickTracker.lastTapTime = System.currentTimeMillis();
        }
        // Returning false leaves the event to the view's normal handling.
        return false;
    }

    public TapTrackingTouchListener(ClickTracker clickTracker) {
        this.clickTracker = clickTracker;
    }

    private ClickTracker clickTracker;
}
