/*
 * Serializable wrapper holding exactly one contract document for the home save step.
 */
package it.prima.feature.quotation.home.save

import it.prima.domain.documents.Document
import kotlinx.serialization.Serializable

@Serializable
data class HomeSaveDocuments(val contract: Document)
