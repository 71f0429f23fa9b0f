/*
 * Holds one immutable snapshot of the road-accident document upload screen: flags, three document
 * lists, and the progress overlay state.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import it.prima.feature.claims.form.model.CymeLioStepData.DocumentsUpload.Document
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs every property type, including Document and ProgressOverlayState, to
 * be serializable too.
 */
@Serializable
data class ViewState(
    val showWarning: Boolean,
    val showCaiSection: Boolean,
    val cai: List<Document>,
    val claimComplaint: List<Document>,
    val generic: List<Document>,
    val progressOverlayVisibility: ProgressOverlayState,
)
