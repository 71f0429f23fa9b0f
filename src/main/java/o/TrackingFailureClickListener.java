/*
 * Click listener that ignores the clicked view and forwards every click to the static
 * RoadAssistanceGeoTrackingFailureActivity.handleClick, passing the activity captured at
 * construction.
 */
package o;

import android.view.View;

import it.prima.feature.roadassistance.geotracking.RoadAssistanceGeoTrackingFailureActivity;

public final class TrackingFailureClickListener implements View.OnClickListener {
    private RoadAssistanceGeoTrackingFailureActivity activity;

    public TrackingFailureClickListener(RoadAssistanceGeoTrackingFailureActivity roadAssistanceGeoTrackingFailureActivity) {
        this.activity = roadAssistanceGeoTrackingFailureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoadAssistanceGeoTrackingFailureActivity.handleClick(this.activity);
    }
}
