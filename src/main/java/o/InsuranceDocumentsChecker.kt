/*
 * Decides whether an insurance's documents are available by running a coverage check and a
 * document check at the same time and requiring both to return true. Each check resolves addresses
 * through the address source, runs the uploader's block on the uploader's dispatcher and requires
 * every result to be non-null.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import o.createLocalApprovalIntent

class InsuranceDocumentsChecker @createLocalApprovalIntent constructor(
    private val addressSource: PersonAddressSource,
    private val uploader: DocumentUploader,
) : InsuranceDocumentsCheck {
    override suspend fun areDocumentsAvailable(insurance: Insurance): Boolean {
        // supervisorScope stops one failed async from cancelling its sibling or the caller, so the
        // exception only surfaces at await, where it becomes false.
        return supervisorScope {
            listOf(
                async { coverageCheck(insurance) },
                async { documentCheck(insurance) },
            ).map { deferred ->
                // A failed check counts as false; cancellation is passed on.
                try {
                    Result.success(deferred.await())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }.getOrDefault(false)
            }.all { it }
        }
    }

    /**
     * Coverages with no address are dropped before the uploader runs.
     */
    private suspend fun coverageCheck(insurance: Insurance): Boolean {
        return insurance.coverages
            .mapNotNull { addressSource.forCoverage(insurance, it) }
            .let { withContext(uploader.dispatcher, uploader.uploadErrors(it)) }
            .all { it != null }
    }

    /**
     * Unlike coverageCheck, null addresses from forDocument are kept and passed to the uploader.
     */
    private suspend fun documentCheck(insurance: Insurance): Boolean {
        return insurance.documents
            .map { addressSource.forDocument(insurance, it) }
            .let { withContext(uploader.dispatcher, uploader.uploadErrors(it)) }
            .all { it != null }
    }
}
