/*
 * An Android click listener that forwards each click to RoadAssistanceFormActivity.onActionClicked
 * with the FormAction and activity captured at construction; the clicked view itself is not passed
 * on.
 */
package o;

import android.view.View;

import it.prima.feature.roadassistance.form.RoadAssistanceFormActivity;

public final class RoadAssistanceClickListener implements View.OnClickListener {
    private FormAction target;
    private RoadAssistanceFormActivity activity;

    public RoadAssistanceClickListener(FormAction action, RoadAssistanceFormActivity roadAssistanceFormActivity) {
        this.target = action;
        this.activity = roadAssistanceFormActivity;
    }

    @Override
    public final void onClick(View view) {
        RoadAssistanceFormActivity.onActionClicked(this.target, this.activity);
    }
}
