/*
 * Forwards a click to FeedbackDialogFragment together with the option captured at construction.
 * This lets one listener instance per option report which option was clicked.
 */
package o;

import android.view.View;
import it.prima.feature.feedback.FeedbackDialogFragment;

public final class FeedbackOptionClickListener implements android.view.View.OnClickListener {
    private FeedbackDialogFragment fragment;
    /**
     * The option passed along with the fragment on each click.
     */
    private FeedbackDialogFragment.extraCallbackWithResult option;

    public FeedbackOptionClickListener(FeedbackDialogFragment fragment, FeedbackDialogFragment.extraCallbackWithResult option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        FeedbackDialogFragment.ICustomTabsCallback(this.fragment, this.option);
    }
}
