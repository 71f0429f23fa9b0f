/*
 * Click listener that holds a RoadAssistanceFormActivity and passes it to that activity's static
 * handleClick on every click, ignoring the clicked view.
 */
package o;

import android.view.View;

import it.prima.feature.roadassistance.form.RoadAssistanceFormActivity;

public final class RoadAssistanceClickListener implements View.OnClickListener {
    private RoadAssistanceFormActivity activity;

    public RoadAssistanceClickListener(RoadAssistanceFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoadAssistanceFormActivity.handleClick(activity);
    }
}
