/*
 * Forwards a click to the feedback dialog's static dismiss handler, passing the dialog given at
 * construction; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class FeedbackDismissClickListener implements View.OnClickListener {
    private it.prima.feature.feedback.FeedbackDialogFragment dialog;

    public FeedbackDismissClickListener(it.prima.feature.feedback.FeedbackDialogFragment dialog) {
		this.dialog = dialog;
	}

    @Override
    public final void onClick(View view) {
		it.prima.feature.feedback.FeedbackDialogFragment.onDismissClick(this.dialog);
	}
}
