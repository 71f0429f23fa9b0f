package it.prima.domain.motor.save

import kotlinx.serialization.Serializable

@Serializable
sealed class SaveAction {
    @Serializable
    data class UploadDocuments(
        val requiredDocuments: List<SaveRequiredDocument>
    ) : SaveAction()
}
