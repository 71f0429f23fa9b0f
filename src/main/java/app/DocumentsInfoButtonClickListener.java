/*
 * Click listener that hands every click to
 * RoadAccidentDocumentsInfoBottomSheetDialog.onButtonClick for the dialog captured at
 * construction, discarding the clicked view.
 */
package app;

import android.view.View;

import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.RoadAccidentDocumentsInfoBottomSheetDialog;

public final class DocumentsInfoButtonClickListener implements View.OnClickListener {
    private RoadAccidentDocumentsInfoBottomSheetDialog dialog;

    public DocumentsInfoButtonClickListener(RoadAccidentDocumentsInfoBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RoadAccidentDocumentsInfoBottomSheetDialog.onButtonClick(this.dialog);
    }
}
