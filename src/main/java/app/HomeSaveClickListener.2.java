/*
 * Forwards every click to HomeDashboard.Clicks.Saves.onSaveClick with the item handler and home
 * save stored at construction; the view argument is ignored.
 */
package app;

import android.view.View;

import it.prima.feature.quotation.home.save.HomeSave;

public final class HomeSaveClickListener implements View.OnClickListener {
    private ItemClickHandler handler;
    private HomeSave save;

    public HomeSaveClickListener(ItemClickHandler handler, HomeSave save) {
        this.handler = handler;
        this.save = save;
    }

    @Override
    public final void onClick(View view) {
        HomeDashboard.Clicks.Saves.onSaveClick(handler, save);
    }
}
