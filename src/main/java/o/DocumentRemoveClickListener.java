/*
 * Dialog button listener that removes one document from the road-accident upload fragment. It
 * holds the fragment and the document id and passes both to the fragment's static removeDocument
 * when clicked.
 */
package o;

import android.content.DialogInterface;

import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadFragment;

public final class DocumentRemoveClickListener implements DialogInterface.OnClickListener {
    private CymeLioRoadAccidentDocumentsUploadFragment fragment;
    private String documentId;

    public DocumentRemoveClickListener(CymeLioRoadAccidentDocumentsUploadFragment cymeLioRoadAccidentDocumentsUploadFragment, String str) {
        this.fragment = cymeLioRoadAccidentDocumentsUploadFragment;
        this.documentId = str;
    }

    /**
     * The button index is ignored, so any button this listener is attached to triggers the
     * removal.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        CymeLioRoadAccidentDocumentsUploadFragment.removeDocument(this.fragment, this.documentId);
    }
}
