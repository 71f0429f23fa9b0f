/*
 * Fetches the accident report module document from the view model's documents repository,
 * returning whatever nullable Document it yields.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType

internal suspend fun CymeLioRoadAccidentDocumentsUploadViewModel.loadAccidentReportDocument(): Document? =
    documentsRepo.uploadDocument(DocumentType.Motor.Common.AccidentReportModule)
