package o;

import android.view.View;

/**
 * The fragment, call config and number are fixed at construction, so a click uses exactly those
 * values.
 */
public final class RoadAssistanceClickListener implements View.OnClickListener {
    private RoadAssistanceCallConfig callConfig;
    private it.prima.feature.roadassistance.RoadAssistanceCallConfirmDialogFragment fragment;
    private String phoneNumber;

    public RoadAssistanceClickListener(it.prima.feature.roadassistance.RoadAssistanceCallConfirmDialogFragment roadAssistanceCallConfirmDialogFragment, RoadAssistanceCallConfig callConfig, String phoneNumber) {
        this.fragment = roadAssistanceCallConfirmDialogFragment;
        this.callConfig = callConfig;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(View view) {
        // Delegates to the fragment's static handler, which takes the fragment as an explicit
        // argument.
        it.prima.feature.roadassistance.RoadAssistanceCallConfirmDialogFragment.handleCallClick(this.fragment, this.callConfig, this.phoneNumber);
    }
}
