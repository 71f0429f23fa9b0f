/*
 * Routes payment work by PaymentData kind: Motor data triggers a repository load or a gateway
 * method lookup keyed by its save id, while Home data skips both.
 */
package o

import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.feature.payment.model.PaymentData

open class PaymentPipeline @Injectable constructor(
    val pipeline: Pipeline,
    private val paymentApi: PaymentGateway,
    private val repository: PaymentRepository
) {

    companion object {
        @JvmStatic
        suspend fun fetch(pipeline: PaymentPipeline, data: PaymentData) {
            // Whatever load returns is discarded; Home data never touches the repository.
            when (data) {
                is PaymentData.Motor -> pipeline.repository.load(
                    data.save.getId()
                )
                is PaymentData.Home -> Unit
            }
        }
    }

    /**
     * Home data yields an empty list without calling the gateway, so callers get no methods for
     * it.
     */
    suspend fun getPaymentMethods(overrideParams: PaymentData): List<PaymentMethod> =
        when (overrideParams) {
            is PaymentData.Motor -> paymentApi.methodSource.fetchMethods(
                overrideParams.save.getId()
            )
            is PaymentData.Home -> emptyList()
        }
}
