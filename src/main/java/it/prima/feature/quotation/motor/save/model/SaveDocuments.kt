/*
 * Serializable wrapper holding exactly one contract Document and no other data.
 */
package it.prima.feature.quotation.motor.save.model

import it.prima.domain.documents.Document
import kotlinx.serialization.Serializable

@Serializable
data class SaveDocuments(
    val contract: Document
)
