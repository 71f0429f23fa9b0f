/*
 * Forwards every click on its view to SaveActivity.handleSaveClick for the activity given at
 * construction.
 */
package common;

import android.view.View;
import it.prima.feature.quotation.motor.detail.SaveActivity;

public final class SaveClickListener implements View.OnClickListener {
    private SaveActivity activity;

    public SaveClickListener(SaveActivity saveActivity) {
        this.activity = saveActivity;
    }

    @Override
    public final void onClick(View view) {
        SaveActivity.handleSaveClick(this.activity);
    }
}
