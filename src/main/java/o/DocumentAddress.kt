package o

import it.prima.domain.documents.Document
import javax.inject.Inject

/** Where a document is fetched from. */
data class DocumentAddress(val url: String)

/** Gives the address from which a document is opened. */
class AddressResolver @Inject constructor() {
    fun resolve(document: Document): DocumentAddress = DocumentAddress(document.url)
}
