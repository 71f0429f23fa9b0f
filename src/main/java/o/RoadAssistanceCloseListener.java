/*
 * Click listener that hands every click to the static RoadAssistanceFailureResultActivity.close,
 * along with the activity given at construction; which View was clicked is ignored.
 */
package o;

import android.view.View;

import it.prima.feature.roadassistance.result.RoadAssistanceFailureResultActivity;

public final class RoadAssistanceCloseListener implements View.OnClickListener {
    private RoadAssistanceFailureResultActivity activity;

    public RoadAssistanceCloseListener(RoadAssistanceFailureResultActivity roadAssistanceFailureResultActivity) {
        this.activity = roadAssistanceFailureResultActivity;
    }

    @Override
    public final void onClick(View view) {
        RoadAssistanceFailureResultActivity.close(this.activity);
    }
}
