/*
 * Injection entry point that supplies the dependencies of a
 * RoadAccidentDocumentsInfoBottomSheetDialog instance.
 */
package app;

import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.RoadAccidentDocumentsInfoBottomSheetDialog;

public interface RoadAccidentDocumentsInfoBottomSheetDialogInjector {
    void injectRoadAccidentDocumentsInfoBottomSheetDialog(RoadAccidentDocumentsInfoBottomSheetDialog roadAccidentDocumentsInfoBottomSheetDialog);
}
