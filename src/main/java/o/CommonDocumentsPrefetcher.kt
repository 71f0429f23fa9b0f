package o

import it.prima.domain.documents.Document
import javax.inject.Inject

/** Downloads the common documents that have no local copy yet, so that they open without waiting. */
class CommonDocumentsPrefetcher @Inject constructor(
    private val fileResolver: FileResolver,
    private val documentLoader: DocumentLoader,
) {
    suspend fun prefetch(documents: List<Document>) {
        documents
            .filter { fileResolver.resolve(it.url) == null }
            .forEach { documentLoader.load(DocumentAddress(it.url)) }
    }
}
