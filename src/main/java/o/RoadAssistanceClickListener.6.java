/*
 * Any click runs RoadAssistanceRequestActivity.handleClick on the activity given at construction;
 * which view was clicked is ignored.
 */
package o;

import android.view.View;

import it.prima.feature.roadassistance.RoadAssistanceRequestActivity;

public final class RoadAssistanceClickListener implements View.OnClickListener {
    private RoadAssistanceRequestActivity activity;

    @Override
    public final void onClick(View view) {
        RoadAssistanceRequestActivity.handleClick(activity);
    }

    public RoadAssistanceClickListener(RoadAssistanceRequestActivity roadAssistanceRequestActivity) {
        activity = roadAssistanceRequestActivity;
    }
}
