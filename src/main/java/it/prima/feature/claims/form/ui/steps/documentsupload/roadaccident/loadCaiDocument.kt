/*
 * Fetches the CAI module document, but only when the step data holds a CAI entry.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType

internal suspend fun CymeLioRoadAccidentDocumentsUploadViewModel.loadCaiDocument(): Document? {
    // No CAI entry means the repository is never called.
    if (documentsUpload.cai == null) return null
    return documentsRepo.uploadDocument(DocumentType.Motor.Common.CAIModule)
}
