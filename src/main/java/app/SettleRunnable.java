/*
 * Deferred task that clears its tracker's extraCallback flag. Depending on the owner's asBinder
 * check, it then calls onActivityResized on the tracker, or, when onPostMessage is 2, the owner's
 * onActivityLayout.
 */
package app;

public final class SettleRunnable implements Runnable {
    private com.google.android.material.sidesheet.SideSheetBehavior.onActivityLayout callback;

    @Override
    public final void run() {
        com.google.android.material.sidesheet.SideSheetBehavior.onActivityLayout tracker = this.callback;
        tracker.extraCallback = false;
        // A null asBinder is treated like a false check result.
        if (tracker.this$0.asBinder == null || !tracker.this$0.asBinder.onActivityLayout()) {
            if (tracker.this$0.onPostMessage == 2) {
                tracker.this$0.onActivityLayout(tracker.onActivityLayout);
            }
        } else {
            tracker.onActivityResized(tracker.onActivityLayout);
        }
    }

    public SettleRunnable(com.google.android.material.sidesheet.SideSheetBehavior.onActivityLayout tracker) {
        this.callback = tracker;
    }
}
