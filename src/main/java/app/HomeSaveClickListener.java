/*
 * Click listener that forwards every click, whatever the view, to the static
 * HomeSaveActivity.handleClick for the activity given at construction.
 */
package app;

import android.view.View;

public final class HomeSaveClickListener implements View.OnClickListener {
    private it.prima.feature.quotation.home.summary.HomeSaveActivity activity;

    public HomeSaveClickListener(it.prima.feature.quotation.home.summary.HomeSaveActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        it.prima.feature.quotation.home.summary.HomeSaveActivity.handleClick(this.activity);
    }
}
