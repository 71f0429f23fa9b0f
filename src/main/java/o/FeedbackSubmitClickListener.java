/*
 * Forwards a click to the feedback dialog's static submit handler, passing the stored dialog;
 * which view was clicked plays no part.
 */
package o;

import android.view.View;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    private it.prima.feature.feedback.FeedbackDialogFragment dialog;

    public FeedbackSubmitClickListener(it.prima.feature.feedback.FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}

    @Override
    public final void onClick(View view) {
		it.prima.feature.feedback.FeedbackDialogFragment.onSubmitClick(this.dialog);
	}
}
