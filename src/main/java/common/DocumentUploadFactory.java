/*
 * Declares a factory that builds a DocumentUpload from a list of natural-events documents, a
 * police report Uri and a DocumentUploadCallback.
 */
package common;

import android.net.Uri;

import it.prima.feature.claims.form.model.CymeLioStepData;

public interface DocumentUploadFactory {
    DocumentUpload createDocumentUpload(java.util.List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> documents,
                                                           Uri policeReport,
                                                           DocumentUploadCallback callback);
}
