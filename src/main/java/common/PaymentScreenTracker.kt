/*
 * Turns a stream of payment view states into analytics screen names and hands them to an injected
 * ScreenNameConsumer. TitleFlow passes on only ViewState.Content items, ContentMapperFlow maps
 * each one to a title through titleFor, and ConfigurationCollector forwards the strings to the
 * consumer. The stages are hand-written Flow and FlowCollector classes chained by wrapping.
 * ContentMapperFlow casts every item to Content, so it must sit downstream of TitleFlow.
 * ConfigurationCollector casts to String, so it must receive mapped titles.
 */
package common

import it.prima.feature.payment.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentScreenTracker @Injectable constructor(
    private val configurations: ScreenNameConsumer,
) {

    class ConfigurationCollector(private val owner: PaymentScreenTracker) : FlowCollector<Any?> {
        override suspend fun emit(configuration: Any?) {
            // Any item that is not a String fails this cast with a ClassCastException.
            configurationsOf(owner).accept(configuration as String)
        }
    }

    class TitleFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(TitleCollectorContinuation(collector))
        }

        class TitleCollectorContinuation(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
            override suspend fun emit(viewState: Any?) {
                when (viewState) {
                    is ViewState.Content -> {
                        downstream.emit(viewState)
                    }
                    else -> Unit // Do nothing
                }
            }
        }
    }

    class ContentMapperFlow(private val upstream: Flow<Any?>, private val owner: PaymentScreenTracker) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(TitleMapper(collector, owner))
        }

        class TitleMapper(private val downstream: FlowCollector<String>, private val owner: PaymentScreenTracker) : FlowCollector<Any?> {
            override suspend fun emit(viewState: Any?) {
                // An item that is not Content throws here, and only an upstream TitleFlow filter
                // prevents that.
                val title = titleFor(owner, viewState as ViewState.Content)
                downstream.emit(title)
            }
        }
    }

    companion object {
        fun configurationsOf(nboi: PaymentScreenTracker): ScreenNameConsumer = nboi.configurations

        /**
         * The when has no else branch, so every PaymentMethodType needs a case here and a new type
         * stops compilation until one is added.
         */
        fun titleFor(nboi: PaymentScreenTracker, content: ViewState.Content): String = when (content.selectedPaymentMethodType) {
            PaymentMethodType.CREDIT_CARD -> {
                // For example, credit card selected with two available methods gives the "added /
                // already added" title, while zero methods gives plain "Payment".
                val cardIsRegistered = content.availablePaymentMethods.isNotEmpty()
                if (cardIsRegistered) "Payment - credit card added / already added" else "Payment"
            }
            PaymentMethodType.GOOGLE_PAY -> "Payment - Google Pay"
            PaymentMethodType.PAYPAL -> "Payment - PayPal"
            PaymentMethodType.BANK_TRANSFER -> "Payment - Bank Transfer"
        }
    }
}
