/*
 * Click listener that holds a click handler and an item. On every click it passes both to the
 * companion's handleClick, whichever view was clicked.
 */
package o;

import android.view.View;

public final class SaveDocumentsCompanion implements View.OnClickListener {
    private ClickHandler clickHandler;

    private SaveRequiredDocumentApproved item;

    public SaveDocumentsCompanion(ClickHandler clickHandler, SaveRequiredDocumentApproved saveRequiredDocumentApproved) {
        this.clickHandler = clickHandler;
        this.item = saveRequiredDocumentApproved;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SaveProvidedDiscountMgm.Companion.handleClick(this.clickHandler, this.item);
    }
}
