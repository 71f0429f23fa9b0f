package o

import androidx.work.ListenableWorker
import it.prima.feature.documents.PrefetchInsuranceDocumentsWorker
import javax.inject.Inject

/**
 * Names the worker that the sync chain runs first after the insurances: the prefetch of the
 * insurances' documents.
 */
class PrefetchBraintreeClientTokenWorker @Inject constructor() {
    fun workerClass(): Class<out ListenableWorker> = PrefetchInsuranceDocumentsWorker::class.java
}
