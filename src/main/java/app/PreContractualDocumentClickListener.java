/*
 * Forwards every click to PreContractualDocuments.Clicks.onDocumentClick with the item handler and
 * document item given at construction, ignoring the clicked view.
 */
package app;

import android.view.View;

public final class PreContractualDocumentClickListener implements View.OnClickListener {
    private ItemClickHandler handler;
    private PreContractualDocumentItem item;

    public PreContractualDocumentClickListener(ItemClickHandler handler, PreContractualDocumentItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PreContractualDocuments.Clicks.onDocumentClick(handler, item);
    }
}
