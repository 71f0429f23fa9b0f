/*
 * Forwards any click to a static method of FeedbackDialogFragment with the fragment captured at
 * construction; the clicked view is ignored.
 */
package o;

import android.view.View;
import it.prima.feature.feedback.FeedbackDialogFragment;

public final class FeedbackClickListener implements android.view.View.OnClickListener {
    private FeedbackDialogFragment fragment;

    public FeedbackClickListener(FeedbackDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialogFragment.onPostMessage(this.fragment);
    }
}
