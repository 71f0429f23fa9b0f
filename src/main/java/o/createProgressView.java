/*
 * Links to a SwipeRefreshLayout. h_ passes this to the collection from
 * swipeRefreshLayout.extraCallback() after the parent's h_, and onNavigationEvent looks itself up
 * there before the parent's onNavigationEvent runs.
 */
package o;

public final class createProgressView extends offsetPositionRecordsForMove.onActivityResized implements finishSpinner {
    public SwipeRefreshLayout swipeRefreshLayout;

    public createProgressView(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void h_() {
        super.h_();
        this.swipeRefreshLayout.extraCallback().onActivityLayout(this);
    }

    @Override
    public final void onNavigationEvent() {
        predictiveItemAnimationsEnabled<finishSpinner> listeners = this.swipeRefreshLayout.extraCallback();
        int index = listeners.extraCallbackWithResult(this);
        // Only a non-negative result is passed on to the int overload.
        if (index >= 0) {
            listeners.extraCallbackWithResult(index);
        }
        super.onNavigationEvent();
    }
}
