package it.prima.feature.documents.motor.insurance

import it.prima.domain.documents.Document
import o.DocumentAddress

/** What an insurance's documents screen shows. */
sealed class ViewState {
    data object Loading : ViewState()

    data object Error : ViewState()

    /** The insurance has no documents. */
    data object Empty : ViewState()

    data class Content(
        val title: String,
        val documents: List<DocumentItem>,
        val certificates: List<CertificateItem>,
    ) : ViewState()
}

/** A document of the insurance, under its title. */
data class DocumentItem(val title: String, val document: Document)

/** The certificate of one coverage period, under the period. */
data class CertificateItem(val title: String, val document: Document)

sealed class ViewEffect {
    data class OpenDocument(val document: DocumentAddress) : ViewEffect()
}
