package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import kotlinx.serialization.Serializable

/** What the documents step shows over its content: nothing, the upload's progress or the deletion's. */
@Serializable
enum class ProgressOverlayState {
    GONE,
    UPLOADING,
    DELETING,
}
