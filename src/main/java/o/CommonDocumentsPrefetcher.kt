package o

import core.HomeDocumentsDownloader
import core.MotorDocumentsDownloader
import it.prima.domain.documents.Document
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject

/**
 * Downloads the documents that have no local copy yet, so that they open without waiting: the common
 * documents, and each insurance's own (a motor insurance's documents and its coverages' certificates).
 */
class CommonDocumentsPrefetcher @Inject constructor(
    private val fileResolver: FileResolver,
    private val documentLoader: DocumentLoader,
) : MotorDocumentsDownloader, HomeDocumentsDownloader {
    suspend fun prefetch(documents: List<Document>) {
        documents
            .filter { fileResolver.resolve(it.url) == null }
            .forEach { documentLoader.load(DocumentAddress(it.url)) }
    }

    override suspend fun download(insurance: Insurance) =
        prefetch(insurance.documents + insurance.coverages.mapNotNull { it.certificate })

    override suspend fun download(insurance: HomeInsurance) = prefetch(insurance.documents)
}
