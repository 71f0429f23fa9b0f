/*
 * Forwards each click to SaveActivity.handleClick with the activity given at construction; the
 * clicked view itself is not used.
 */
package app;

import android.view.View;

import it.prima.feature.quotation.motor.detail.SaveActivity;

public final class SaveActivityClickListener implements View.OnClickListener {
    private SaveActivity activity;

    public SaveActivityClickListener(SaveActivity saveActivity) {
        this.activity = saveActivity;
    }

    @Override
    public final void onClick(View view) {
        SaveActivity.handleClick(this.activity);
    }
}
