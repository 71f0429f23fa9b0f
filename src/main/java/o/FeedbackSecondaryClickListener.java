/*
 * Routes each click to the static FeedbackDialogFragment.extraCallback for the fragment captured
 * at construction. It differs from FeedbackClickListener only in which static method it calls.
 */
package o;

import android.view.View;
import it.prima.feature.feedback.FeedbackDialogFragment;

public final class FeedbackSecondaryClickListener implements View.OnClickListener {
    private FeedbackDialogFragment fragment;

    public FeedbackSecondaryClickListener(FeedbackDialogFragment dialogFragment) {
        this.fragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialogFragment.extraCallback(this.fragment);
    }
}
