package it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents

import it.prima.feature.claims.form.attachments.ClaimDossierAttachmentType
import it.prima.feature.claims.form.model.CymeLioStepData
import kotlinx.serialization.Serializable

/**
 * Serializable, so every field type must be serializable too; only documents and progressState
 * need values, others start hidden, empty or false.
 */
@Serializable
internal data class ViewState(

    val documents: List<CymeLioStepData.NaturalEventsDocumentsUpload.Document>,

    val progressState: ProgressState,

    val snackbarState: SnackbarState = SnackbarState.Hidden,

    val mandatoryDocumentErrors: Set<ClaimDossierAttachmentType.NaturalEvents> = emptySet(),

    val showDocumentInfo: Boolean = false,

    val openFilePicker: Boolean = false,

    )
