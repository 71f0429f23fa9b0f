/*
 * Click listener that sends every click on its view to the static submit call of the feedback
 * dialog fragment it was built with.
 */
package o;

import android.view.View;

import it.prima.feature.feedback.FeedbackDialogFragment;

public final class FeedbackClickListener implements View.OnClickListener {

    private FeedbackDialogFragment fragment;

    public FeedbackClickListener(FeedbackDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        FeedbackDialogFragment.submit(fragment);
    }
}
