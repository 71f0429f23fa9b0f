package it.prima.feature.quotation.motor.save.model

import kotlinx.serialization.Serializable

/**
 * A document that a save asks for: still to be sent (Requested), or accepted (Approved).
 */
@Serializable
sealed class SaveRequiredDocument {

    @Serializable
    data class Requested(
        val slug: String,
        val title: String,
        val description: String,
        val category: DocumentCategory,
    ) : SaveRequiredDocument()

    @Serializable
    data object Approved : SaveRequiredDocument()

    /** Whose document it is; the upload screens list the categories in this order. */
    enum class DocumentCategory {
        OWNER,
        CONTRACTOR,
        DRIVER,
        OTHER,
    }
}
