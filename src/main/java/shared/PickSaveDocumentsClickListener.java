/*
 * Click listener that ignores the clicked view and forwards each click to the static handleClick
 * of the PickSaveDocumentsActivity instance it was built with.
 */
package shared;

import android.view.View;

public final class PickSaveDocumentsClickListener implements View.OnClickListener
{
    private it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity activity;

    public PickSaveDocumentsClickListener(final it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity.handleClick(this.activity);
    }
}
