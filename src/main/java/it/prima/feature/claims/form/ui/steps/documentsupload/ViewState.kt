/*
 * Holds the documents upload step's screen state as one immutable value: two flags, three separate
 * document lists and the progress overlay state.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.ProgressOverlayState
import kotlinx.serialization.Serializable

/**
 * The serialization plugin needs Document and ProgressOverlayState to be serializable too, or this
 * class won't compile.
 */
@Serializable
internal data class ViewState(
    val showWarning: Boolean,
    val showCaiSection: Boolean,
    val cai: List<CymeLioStepData.DocumentsUpload.Document>,
    val claimComplaint: List<CymeLioStepData.DocumentsUpload.Document>,
    val generic: List<CymeLioStepData.DocumentsUpload.Document>,
    val progressOverlayVisibility: ProgressOverlayState,
)
