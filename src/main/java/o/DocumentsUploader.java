/*
 * Uploads one document and returns either a throwable or the resulting list of uploaded documents.
 * Progress is reported to the given listener.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

public interface DocumentsUploader {
    Result<Throwable, java.util.List<CymeLioStepData.NaturalEventsDocumentsUpload.Document>> uploadDocuments(java.util.List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> existingUploadedDocuments, CymeLioStepData.DocumentsUpload.Document documentToUpload, UploadProgress.Listener progressListener);
}
