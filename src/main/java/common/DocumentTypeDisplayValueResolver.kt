package common

import it.prima.domain.documents.DocumentType

/** The title that a document type is shown with. */
interface DocumentTypeDisplayValueResolver {
    fun resolve(type: DocumentType): String
}
