/*
 * Stand-in for the Braintree SDK (the payment processor's client), which isn't served and whose
 * servers can't be reached here. It answers unpaid: a card is tokenized, and a PayPal account
 * authorized, only with a nonce that a test's own call approved first (approveNext); else the card's
 * tokenization fails and the PayPal flow is cancelled. The processor's configuration is read from the
 * client token, which carries it (base64 of a JSON object, as the backend stand-in issues it).
 */
package o

import android.util.Base64
import app.PaymentConfig
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.feature.payment.braintree.BraintreeProxy
import it.prima.feature.payment.braintree.ThreeDSecureLookupDialogFragment
import it.prima.secret.SecretString
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.braintreepayments.cardform.utils.CardType
import java.math.BigDecimal
import java.time.YearMonth
import org.json.JSONObject
import shared.BraintreeConfigurationListener
import shared.BraintreeProxyFactory
import shared.CardTokenizationListener
import shared.PaymentNonce

object BraintreeStandIn : BraintreeFactory, BraintreeProxyFactory {
    private val approved = ArrayDeque<String>()

    /** The next card tokenization or PayPal authorization answers with this nonce. */
    @JvmStatic
    fun approveNext(nonce: String) = synchronized(approved) { approved.addLast(nonce) }

    /** Forgets the approvals that no flow used. */
    @JvmStatic
    fun reset() = synchronized(approved) { approved.clear() }

    private fun nextNonce(): String? = synchronized(approved) { approved.removeFirstOrNull() }

    override fun create(
        paymentConfig: String,
        source: BraintreeFactory.Source,
        tokenizationListener: CardTokenizationListener?,
        listener: BraintreeListener,
    ): BraintreeProxy = Proxy(paymentConfig, tokenizationListener, null, listener)

    override fun create(
        token: String,
        mode: BraintreeProxyFactory.Mode,
        tokenizationListener: CardTokenizationListener,
        configurationListener: BraintreeConfigurationListener,
    ): BraintreeProxy = Proxy(token, tokenizationListener, configurationListener, null)

    private class Proxy(
        private val clientToken: String,
        private val tokenizationListener: CardTokenizationListener?,
        private val configurationListener: BraintreeConfigurationListener?,
        private val listener: BraintreeListener?,
    ) : BraintreeProxy {
        override suspend fun start() {
            listener ?: return
            listener.onFlowStarted()
            val nonce = nextNonce()
            if (nonce == null) listener.onCancelled() else listener.onNonceReceived(PaymentNonce(nonce))
            listener.onFlowCompleted()
        }

        override suspend fun fetchConfiguration() {
            val configuration = runCatching { JSONObject(String(Base64.decode(clientToken, Base64.DEFAULT))) }
            configuration.fold(
                { configurationListener?.onConfigurationFetched(PaymentConfig(it)) },
                { configurationListener?.onConfigurationError(it) },
            )
        }

        override suspend fun tokenizeCard(cardNumber: SecretString, expirationDate: YearMonth, cvv: String, details: PaymentMethodAmount) {
            val nonce = nextNonce()
            if (nonce == null) {
                tokenizationListener?.onTokenizationError(IllegalStateException("The payment processor stand-in approved no card."))
            } else {
                val number = cardNumber.value
                tokenizationListener?.onNonceCreated(
                    PaymentNonce(
                        nonce, CardType.forCardNumber(number).name, number.takeLast(4),
                        "%02d".format(expirationDate.monthValue), expirationDate.year.toString(),
                    ),
                )
            }
        }

        /**
         * The processor's lookup comes first: as the SDK's flow does, the app's 3-D Secure notice
         * (ThreeDSecureLookupDialogFragment) shows over the paying screen, and its OK goes on to the
         * verification, which answers only with a nonce that a test approved first; else it is cancelled.
         */
        override suspend fun verifyThreeDSecure(nonce: String, amount: BigDecimal) {
            val activity = listener as? FragmentActivity
            if (activity != null) suspendCancellableCoroutine { confirmed ->
                val fragments = activity.supportFragmentManager
                fragments.setFragmentResultListener(ThreeDSecureLookupDialogFragment.REQUEST_LOOKUP_FRAGMENT, activity) { _, _ ->
                    confirmed.resume(Unit)
                }
                ThreeDSecureLookupDialogFragment().show(fragments, "three-d-secure-lookup-dialog")
            }
            start()
        }

        /** Google Pay's sheet needs Play services: the flow is cancelled. */
        override suspend fun startGooglePay(activity: Activity) {
            listener?.onCancelled()
        }
    }
}
