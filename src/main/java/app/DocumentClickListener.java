/*
 * Click listener bound to one dialog and one Document; each click passes both to the dialog's
 * static onDocumentClick, so the handler learns which document was chosen.
 */
package app;

import android.view.View;

import it.prima.domain.documents.Document;
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.RoadAccidentDocumentsInfoBottomSheetDialog;

public final class DocumentClickListener implements View.OnClickListener {
    private RoadAccidentDocumentsInfoBottomSheetDialog dialog;
    private Document document;

    public DocumentClickListener(RoadAccidentDocumentsInfoBottomSheetDialog dialog, Document document) {
        this.dialog = dialog;
        this.document = document;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view itself is not passed on.
        RoadAccidentDocumentsInfoBottomSheetDialog.onDocumentClick(this.dialog, this.document);
    }
}
