/*
 * Loads the records once and starts one concurrent download per request in the given scope,
 * sharing those records. It then returns the results in request order, with null where no file was
 * produced.
 */
package o

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class FetchAllDocumentsCoroutine(
    private val downloader: DocumentDownloader,
    private val requests: List<DocumentRequest>,
) {
    suspend fun run(scope: CoroutineScope): List<File?> {
        val activity = downloader.activity
        val records = activity.loadRecords();
        return requests.map {
            scope.async {
                FetchDocumentCoroutine(downloader, it, records).run()
            }
        }.awaitAll()
    }
}
