/*
 * Forwards each click to RoadAssistanceRequestActivity.handleClick with the activity stored at
 * construction; the clicked view itself is never read.
 */
package o;

import android.view.View;
import it.prima.feature.roadassistance.RoadAssistanceRequestActivity;

public final class RoadAssistanceClickListener implements View.OnClickListener {
    private RoadAssistanceRequestActivity activity;

    public RoadAssistanceClickListener(RoadAssistanceRequestActivity roadAssistanceRequestActivity) {
        this.activity = roadAssistanceRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        RoadAssistanceRequestActivity.handleClick(this.activity);
    }
}
