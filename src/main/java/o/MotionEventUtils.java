/*
 * Pointer-input helper that lends the handler's platform MotionEvent to a callback in adjusted
 * form.
 */
package o;

import android.view.MotionEvent;

public final class MotionEventUtils {
    // Runs the action with the event shifted by the packed offset, then restores the event.
    static final void applyWithOffset(PointerEventHandler handler, long offset, UnaryCallback<? super MotionEvent, UnitValue> action, boolean cancel) {
        MotionEvent event;
        PointerEventHolder holder = handler.currentEvent;
        if (holder != null) {
            event = holder.internalEvent.getMotionEvent();
        } else {
            event = null;
        }
        if (event != null) {
            int originalAction = event.getAction();
            if (cancel) {
                // 3 is MotionEvent.ACTION_CANCEL; the action saved above is put back after the
                // callback returns.
                event.setAction(3);
            }
            // Example: with offset (10, 20), a touch at (50, 50) reads as (40, 30) inside the
            // action, and the inverse shift below restores it.
            event.offsetLocation(-PackedOffset.getX(offset), -PackedOffset.getY(offset));
            action.invoke(event);
            event.offsetLocation(PackedOffset.getX(offset), PackedOffset.getY(offset));
            event.setAction(originalAction);
            return;
        }
        throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.".toString());
    }
}
