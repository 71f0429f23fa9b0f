/*
 * Runs payment operations one at a time: fetching configuration, tokenizing a card, 3-D Secure
 * verification, PayPal and Google Pay. runningRequest marks the operation in progress, and later
 * calls wait in a FIFO queue. Entry points go through enqueue, which starts the action at once or
 * queues it. Most completion paths, whether reached directly or through the three result flows
 * collected in init, end in processNext, which starts the next queued action or frees the slot.
 * The running request and the configuration string survive recreation through the activity's
 * saved-state registry. onStart picks up a 3-D Secure challenge that had to wait while fragment
 * state was saved.
 */
package o

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistry
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import it.prima.secret.SecretString
import java.math.BigDecimal
import java.time.YearMonth
import java.util.LinkedList
import java.util.Optional
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.json.JSONArray

class PaymentClient(
    private val configurationClient: ConfigurationClient,
    private val cardClient: CardClient,
    private val threeDSecureClient: ThreeDSecureClient,
    private val payPalClient: PayPalClient,
    private val payPalLauncher: PayPalLauncher,
    private val googlePayClient: GooglePayClient,
    private val activity: BaseActivity,
    private val configurationListener: ConfigurationListener?,
    private val paymentListener: PaymentListener?,
    private val authorization: String,
    private val analytics: AnalyticsTracker,
    private val deviceDataCollector: Optional<DeviceDataCollector>,
    environment: PaymentEnvironment,
) : PaymentProcessor, SavedStateRegistry.SavedStateProvider, DefaultLifecycleObserver {

    private val isSandbox: Boolean = environment.isSandbox()

    /**
     * Waiting operations in arrival order; poll returns null when it is empty, which processNext
     * turns into a free slot.
     */
    private val queue: LinkedList<Queued> = LinkedList()

    private val savedStateRegistry: SavedStateRegistry = activity.savedStateRegistry

    /**
     * Single-slot marker: non-null while an operation holds the slot, so enqueue queues new work
     * instead of running it.
     */
    private var runningRequest: PaymentRequest?

    private var configuration: plusAssignThreads?

    init {
        // Each flow is collected in the activity's lifecycleScope, so collection stops when the
        // activity is destroyed; every handler it reaches calls processNext.
        threeDSecureClient.results()
            .onEach { result ->
                when (result) {
                    is V3ca.onActivityLayout -> onThreeDSecureResult(result.onActivityLayout)
                    is V3ca.onActivityResized -> onThreeDSecureError(result.onActivityResized)
                }
            }
            .launchIn(activity.lifecycleScope)

        payPalClient.results()
            .onEach { result ->
                when (result) {
                    is V3ca.onActivityLayout -> onPayPalResult(result.onActivityLayout)
                    is V3ca.onActivityResized -> onPayPalError(result.onActivityResized)
                }
            }
            .launchIn(activity.lifecycleScope)

        googlePayClient.results()
            .onEach { result ->
                when (result) {
                    is V3ca.onActivityLayout -> onGooglePayResult(result.onActivityLayout)
                    is V3ca.onActivityResized -> onGooglePayError(result.onActivityResized)
                }
            }
            .launchIn(activity.lifecycleScope)

        // registerSavedStateProvider throws if the key is already taken, so any earlier
        // registration under STATE_KEY is removed first.
        savedStateRegistry.unregisterSavedStateProvider(STATE_KEY)
        savedStateRegistry.registerSavedStateProvider(STATE_KEY, this)
        // Registering as an observer is what lets onStart resume a deferred challenge.
        activity.lifecycle.addObserver(this)

        // Returns null on a fresh start, and null again after the first read, so a restored state
        // is applied only once.
        val bundle = savedStateRegistry.consumeRestoredStateForKey(STATE_KEY)
        runningRequest = bundle?.let {
            // The bundle needs the class loader of the sealed hierarchy before it can rebuild the
            // parcelable subtypes.
            it.classLoader = PaymentRequest::class.java.classLoader
            BundleCompat.getParcelable(it, KEY_RUNNING_REQUEST, PaymentRequest::class.java)
        }
        // Only the string from configuration?.onPostMessage was saved, so the object is rebuilt
        // from that string.
        configuration = bundle?.getString(KEY_CONFIGURATION)?.let {
            plusAssignThreads.extraCallbackWithResult.extraCallbackWithResult(it)
        }
    }

    private sealed class PaymentRequest : Parcelable {

        @Parcelize
        object FetchConfiguration : PaymentRequest()

        @Parcelize
        object GooglePay : PaymentRequest()

        @Parcelize
        object PayPal : PaymentRequest()

        @Parcelize
        data class TokenizeCard(var threeDSecureRequest: setBuildNumber?) : PaymentRequest() {
            override fun toString(): String = "ICustomTabsCallback(onActivityResized=$threeDSecureRequest)"
        }

        @Parcelize
        data class ThreeDSecureVerification(var nonce: String?) : PaymentRequest() {
            override fun toString(): String = "extraCallbackWithResult(onActivityLayout=$nonce)"
        }

        // Challenge that could not be shown because the fragment state was already saved.
        @Parcelize
        data class PendingThreeDSecureChallenge(
            val request: setBuildNumber,
            val lookup: getPubName,
            val result: getSymbolFileId,
        ) : PaymentRequest() {
            override fun toString(): String =
                "onPostMessage(onActivityResized=$request, extraCallback=$lookup, ICustomTabsCallback=$result)"
        }

        @Parcelize
        data class ThreeDSecureChallenge(
            var request: setBuildNumber,
            var lookup: getPubName,
        ) : PaymentRequest() {
            override fun toString(): String = "onMessageChannelReady(onActivityLayout=$request, ICustomTabsCallback=$lookup)"
        }
    }

    /**
     * Pairs the request tag, which becomes runningRequest, with the suspend action that performs
     * it.
     */
    private data class Queued(
        val request: PaymentRequest,
        val action: suspend () -> Unit,
    ) {
        override fun toString(): String = "QueuedRequest(request=$request, action=$action)"
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        // Only a deferred challenge needs work on start; every other restored request is left as
        // it is.
        val pending = runningRequest as? PaymentRequest.PendingThreeDSecureChallenge ?: return
        owner.lifecycleScope.launch {
            // The pending request still holds the slot, so this queues the real challenge and lets
            // processNext start it.
            handleThreeDSecureLookup(pending.request, pending.lookup, pending.result)
        }
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    /**
     * Only the configuration string and the running request are written; queued actions are
     * lambdas and are not stored.
     */
    override fun saveState(): Bundle = Bundle().apply {
        putString(KEY_CONFIGURATION, configuration?.onPostMessage)
        putParcelable(KEY_RUNNING_REQUEST, runningRequest)
    }

    override suspend fun requestGooglePayment(amount: BigDecimal) {
        val googlePayRequest = getJavaFrameOrNull()
        googlePayRequest.onPostMessage = "Example Merchant"
        googlePayRequest.extraCallbackWithResult.put("CARD", JSONArray().put("CRYPTOGRAM_3DS"))
        googlePayRequest.onMessageChannelReady = false
        googlePayRequest.onMinimized = "IT"
        googlePayRequest.onUnminimized = TransactionInfo.newBuilder()
            .setTotalPrice(amount.toPlainString())
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setCurrencyCode("EUR")
            .build()
        googlePayRequest.onRelationshipValidationResult = true
        // The result arrives later through googlePayClient.results(), and that handler calls
        // processNext.
        enqueue(PaymentRequest.GooglePay) {
            googlePayClient.requestPayment(activity, googlePayRequest)
        }
    }

    /**
     * Resumes with the first argument of the readiness callback; a second call of the callback
     * would make resume throw.
     */
    override suspend fun isGooglePayReady(): Boolean = suspendCoroutine { continuation ->
        googlePayClient.isReadyToPay(activity) { isReady, _ ->
            continuation.resume(isReady)
        }
    }

    override suspend fun fetchConfiguration() {
        enqueue(PaymentRequest.FetchConfiguration) {
            // Both outcomes are handled before processNext, so onConfigurationFetched still sees
            // FetchConfiguration in the slot.
            when (val result = configurationClient.fetchConfiguration()) {
                is V3ca.onActivityLayout -> onConfigurationFetched(result.onActivityLayout)
                is V3ca.onActivityResized -> onConfigurationError(result.onActivityResized)
            }
            processNext()
        }
    }

    override suspend fun tokenizeCard(
        cardNumber: SecretString,
        expirationDate: YearMonth,
        cvv: String,
        request: setBuildNumber,
    ) {
        // The result is handled inside the action, and each branch ends in processNext.
        enqueue(PaymentRequest.TokenizeCard(request)) {
            when (val result = cardClient.tokenize(activity, cardNumber, expirationDate, cvv)) {
                is V3ca.onActivityLayout -> onCardTokenized(result.onActivityLayout, request)
                is V3ca.onActivityResized -> onCardTokenizationError(result.onActivityResized)
            }
        }
    }

    override suspend fun requestPayPalPayment() {
        enqueue(PaymentRequest.PayPal) {
            // Launching does not release the slot; it stays held until payPalClient.results()
            // delivers a result or an error.
            payPalLauncher.launch(activity)
        }
    }

    override suspend fun verifyThreeDSecure(request: setBuildNumber) {
        performThreeDSecure(request)
    }

    // Runs the request right away when nothing is running, otherwise queues it.
    private suspend fun enqueue(request: PaymentRequest, action: suspend () -> Unit) {
        // When the slot is free, the call suspends until the action finishes; otherwise it returns
        // at once after queueing.
        val wrappedAction: suspend () -> Unit = { action() }
        if (runningRequest == null) {
            runningRequest = request
            wrappedAction()
            return
        }
        queue.add(Queued(request, wrappedAction))
    }

    /**
     * For example, with a tokenize call queued behind a running fetch, this sets runningRequest to
     * the TokenizeCard tag and runs it; with an empty queue it sets runningRequest to null.
     */
    private suspend fun processNext() {
        val next: Queued? = queue.poll()
        runningRequest = next?.request
        if (next != null) {
            next.action()
        }
    }

    private suspend fun performThreeDSecure(request: setBuildNumber) {
        // Tagged with request.onMinimized, which onCardTokenized fills from the nonce before
        // calling here.
        enqueue(PaymentRequest.ThreeDSecureVerification(request.onMinimized)) {
            when (val result = threeDSecureClient.performVerification(activity, request)) {
                is V3ca.onActivityLayout -> {
                    val threeDSecureResult = result.onActivityLayout
                    // The lookup is taken from the verification result; its class is cast to
                    // getPubName, and a null result skips the challenge handling.
                    val lookup = getSymbolFileId.extraCallbackWithResult(
                        arrayOf<Any?>(threeDSecureResult),
                        422517632,
                        -422517632,
                        System.identityHashCode(threeDSecureResult),
                    ) as getPubName?
                    if (lookup != null) {
                        handleThreeDSecureLookup(request, lookup, threeDSecureResult)
                    } else {
                        // No processNext here: the slot stays held until
                        // threeDSecureClient.results() delivers the outcome.
                        threeDSecureClient.continueVerification(activity, request, threeDSecureResult)
                    }
                }

                is V3ca.onActivityResized -> {
                    result.onActivityResized?.let { onThreeDSecureError(it) }
                }
            }
        }
    }

    /**
     * Both callers reach this while a request holds the slot, so enqueue only queues, and
     * processNext at the end starts the head of the queue.
     */
    private suspend fun handleThreeDSecureLookup(
        request: setBuildNumber,
        lookup: getPubName,
        result: getSymbolFileId,
    ) {
        if (lookup.ICustomTabsCallback != null) {
            // Continuing the verification is held back while the fragment manager has saved its
            // state.
            if (!activity.supportFragmentManager.isStateSaved) {
                enqueue(PaymentRequest.ThreeDSecureChallenge(request, lookup)) {
                    threeDSecureClient.continueVerification(activity, request, result)
                }
            } else {
                // The empty action just occupies the slot and is saved with the state, so onStart
                // can come back here later.
                enqueue(PaymentRequest.PendingThreeDSecureChallenge(request, lookup, result)) {}
            }
        } else {
            enqueue(PaymentRequest.ThreeDSecureChallenge(request, lookup)) {
                threeDSecureClient.continueVerification(activity, request, result)
            }
        }
        // Hands the slot to the queue head, normally the challenge queued just above.
        processNext()
    }

    private suspend fun onCardTokenized(nonce: CrashKtKt, request: setBuildNumber) {
        val currentConfiguration = configuration
        // Without a configuration the nonce goes to no listener and only the slot is released.
        if (currentConfiguration == null) {
            processNext()
            return
        }
        // 3-D Secure is used only when the configuration's newSession flag is set and this value
        // is non-empty; otherwise the nonce goes straight to the listener.
        val amount = request.extraCallbackWithResult as CharSequence?
        if (currentConfiguration.newSession && !amount.isNullOrEmpty()) {
            request.onMinimized = nonce.onNavigationEvent
            // TokenizeCard still holds the slot, so the verification is queued and then started by
            // the processNext below.
            performThreeDSecure(request)
        } else {
            paymentListener?.onPaymentMethodNonce(nonce)
        }
        processNext()
    }

    private suspend fun onCardTokenizationError(exception: Exception) {
        ErrorLogger.log(RuntimeException("Got a Braintree payment method nonce error.", exception))
        paymentListener?.onPaymentError(exception)
        processNext()
    }

    /**
     * The slot is released by fetchConfiguration's action after this returns, not here.
     */
    private fun onConfigurationError(exception: Exception) {
        ErrorLogger.log(RuntimeException("Got a Braintree configuration error.", exception))
        configurationListener?.onConfigurationError(exception)
    }

    private fun onConfigurationFetched(configuration: plusAssignThreads) {
        this.configuration = configuration
        // The listener is told only while a FetchConfiguration request holds the slot, though the
        // configuration is always stored.
        if (runningRequest is PaymentRequest.FetchConfiguration) {
            configurationListener?.onConfigurationFetched(configuration)
        }
    }

    private suspend fun onGooglePayError(exception: Exception) {
        // This exception type is reported as a cancellation and is not logged.
        if (exception is clearIsConstructor) {
            paymentListener?.onGooglePayCanceled()
        } else {
            ErrorLogger.log(RuntimeException("Got a Braintree Google Pay error.", exception))
            paymentListener?.onPaymentError(exception)
        }
        processNext()
    }

    private suspend fun onGooglePayResult(nonce: CrashKtKt) {
        paymentListener?.onPaymentMethodNonce(nonce)
        processNext()
    }

    private suspend fun onThreeDSecureError(exception: Exception) {
        // A cancellation is reported without logging or analytics; any other error is logged,
        // reported and tracked with its stack trace.
        if (exception is clearIsConstructor) {
            paymentListener?.onThreeDSecureCanceled()
        } else {
            ErrorLogger.log(RuntimeException("Got a Braintree 3DS error.", exception))
            paymentListener?.onPaymentError(exception)
            analytics.trackEvent("view_payment_3ds_error", "Exception" to exception.stackTraceToString())
        }
        processNext()
    }

    private suspend fun onPayPalError(exception: Exception) {
        // Same split as the other error handlers: this type counts as a cancellation, anything
        // else is logged and reported.
        if (exception is clearIsConstructor) {
            paymentListener?.onPayPalCanceled()
        } else {
            ErrorLogger.log(RuntimeException("Got a Braintree PayPal error.", exception))
            paymentListener?.onPaymentError(exception)
        }
        processNext()
    }

    private suspend fun onPayPalResult(nonce: clearContext) {
        paymentListener?.onPaymentMethodNonce(nonce)
        processNext()
    }

    private suspend fun onThreeDSecureResult(result: getSymbolFileId) {
        // A result without a nonce still ends the operation, but is reported to the listener as an
        // IllegalArgumentException.
        val tokenizedCard = result.extraCallbackWithResult()
        if (tokenizedCard != null) {
            paymentListener?.onPaymentMethodNonce(tokenizedCard)
        } else {
            paymentListener?.onPaymentError(IllegalArgumentException("Null tokenizedCard in $result"))
        }
        processNext()
    }

    companion object {
        /**
         * Key under which this object's bundle sits in the saved-state registry; the two keys
         * below index entries inside that bundle.
         */
        private const val STATE_KEY = "braintree_proxy_state_key"
        private const val KEY_RUNNING_REQUEST = "running_request"
        private const val KEY_CONFIGURATION = "configuration"
    }
}
