package it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.ProgressOverlayState
import kotlinx.serialization.Serializable

/**
 * Serializable, so every field type must be serializable too; only documents and state
 * need values, others start hidden, empty or false.
 */
@Serializable
data class ViewState(

    val documents: List<CymeLioStepData.NaturalEventsDocumentsUpload.Document>,

    val state: ProgressOverlayState,

    val snackbar: SnackbarState = SnackbarState.Hidden,

    /** The types of the mandatory documents that have no attachment yet (the documents' type names). */
    val mandatoryDocumentErrors: Set<String> = emptySet(),

    val isHelpDialogVisible: Boolean = false,

    val isAttachmentSourceSheetVisible: Boolean = false,

    )
