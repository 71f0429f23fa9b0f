/*
 * Forwards each click on the view it is attached to to the static handleConfirmClick of the dialog
 * fragment given at construction; the clicked view is unused.
 */
package app;

import android.view.View;

import it.prima.feature.roadassistance.RoadAssistanceCallConfirmDialogFragment;

public final class RoadAssistanceClickListener implements View.OnClickListener {
    private RoadAssistanceCallConfirmDialogFragment fragment;

    public RoadAssistanceClickListener(RoadAssistanceCallConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RoadAssistanceCallConfirmDialogFragment.handleConfirmClick(fragment);
    }
}
