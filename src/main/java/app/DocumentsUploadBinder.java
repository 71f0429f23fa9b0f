/*
 * Declares a single callback that receives a road-accident documents-upload fragment to bind.
 */
package app;

public interface DocumentsUploadBinder {
    void bindFragment(it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadFragment cymeLioRoadAccidentDocumentsUploadFragment);
}
