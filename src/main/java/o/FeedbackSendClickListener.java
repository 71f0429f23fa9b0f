/*
 * Forwards a click to the feedback dialog's static send handler with the dialog captured at
 * construction; the view argument is unused.
 */
package o;

import android.view.View;

public final class FeedbackSendClickListener implements View.OnClickListener {
    private it.prima.feature.feedback.FeedbackDialogFragment dialog;

    public FeedbackSendClickListener(it.prima.feature.feedback.FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}

    @Override
    public final void onClick(View view) {
		it.prima.feature.feedback.FeedbackDialogFragment.onSendClick(this.dialog);
	}
}
