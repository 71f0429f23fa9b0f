/*
 * Forwards every click, whatever the clicked view, to the static
 * RoadAssistanceGeoTrackingActivity.handleClick along with the activity stored at construction.
 */
package o;

import android.view.View;

import it.prima.feature.roadassistance.geotracking.RoadAssistanceGeoTrackingActivity;

public final class GeoTrackingClickListener implements View.OnClickListener {
    private RoadAssistanceGeoTrackingActivity activity;

    public GeoTrackingClickListener(RoadAssistanceGeoTrackingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoadAssistanceGeoTrackingActivity.handleClick(this.activity);
    }
}
