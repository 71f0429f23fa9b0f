package it.prima.feature.payment.braintree

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

import it.prima.secret.SecretString

import `j$`.time.YearMonth
import `j$`.util.Optional

import java.io.IOException
import java.math.BigDecimal
import java.util.LinkedList

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import o.IncludeWebViewBinding
import o.ColorMatrix
import o.Constraints
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.LayoutWeightElement
import o.`MediaSessionManager$OnMediaKeyEventSessionChangedListener`
import o.RippleContainer
import o.ScreenViewTracker
import o.SignupViewModel
import o.`SpellCheckerSession$SpellCheckerSessionListener`
import o.`TextView$OnEditorActionListener`
import o.TimeConversions
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`
import o.disable
import o.findAll
import o.getDrawingCacheBackgroundColor
import o.getSkeleton
import o.getStoragePath
import o.hideChild
import o.isScrollable
import o.onUserMobileDataStateChanged
import o.`parseObject$getDrawableState`
import o.readInt
import o.removeAt
import o.setAdSelectionSignals
import o.setFocusedView
import o.setImageIcon
import o.setMinTextEms
import o.toHalf
import o.v2
import o.vc
import o.willNotDraw

import org.json.JSONArray

/**
 * A proxy for Braintree SDKs hiding the asynchronicity and the callbacks in favor of a coroutine
 * based approach.
 */
class BraintreeProxyImpl(
    private val client: onUserMobileDataStateChanged,
    private val tokenizer: TimeConversions,
    private val threeDSecureSource: toHalf,
    private val payPalSource: disable,
    private val paymentMethodSource: getDrawingCacheBackgroundColor,
    private val googlePaySource: getSkeleton,
    private val activity: v2,
    private val configurationListener: SignupViewModel?,
    private val listener: setImageIcon?,
    private val clientToken: String,
    private val tracker: Constraints,
    private val readyListener: Optional<`SpellCheckerSession$SpellCheckerSessionListener`>
) : ScreenViewTracker,
    SavedStateRegistry.startPreview,
    vc {

    /**
     * A request to the Braintree SDKs that did not get a response yet.
     */
    private sealed class Request : Parcelable {

        class ThreeDSecureVerification(
            var paymentInfo: getStoragePath,
            var lookup: IncludeWebViewBinding
        ) : Request() {
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ThreeDSecureVerification) return false

                if (paymentInfo != other.paymentInfo) return false
                if (lookup != other.lookup) return false

                return true
            }

            override fun hashCode(): Int {
                var result = paymentInfo.hashCode()
                result = 31 * result + lookup.hashCode()
                return result
            }

            override fun toString(): String {
                return "ThreeDSecureVerification(dispatchDisplayHint=$paymentInfo" + ", " +
                    "GooglePayLifecycleObserver=$lookup" +
                    ")"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(paymentInfo, flags)
                dest.writeParcelable(lookup, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ThreeDSecureVerification> =
                    object :
                        Parcelable.Creator<ThreeDSecureVerification> {
                        override fun createFromParcel(
                            input: Parcel
                        ): ThreeDSecureVerification {
                            return ThreeDSecureVerification(
                                input.readParcelable(ThreeDSecureVerification::class.java.classLoader)!!,
                                input.readParcelable(ThreeDSecureVerification::class.java.classLoader)!!
                            )
                        }

                        override fun newArray(size: Int): Array<ThreeDSecureVerification?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        class ThreeDSecureLookup(var nonce: String?) : Request() {
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ThreeDSecureLookup) return false

                if (nonce != other.nonce) return false

                return true
            }

            override fun hashCode(): Int {
                return nonce.hashCode()
            }

            override fun toString(): String {
                return "ThreeDSecureLookup(cancel=$nonce" +
                    ")"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(nonce)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ThreeDSecureLookup> =
                    object :
                        Parcelable.Creator<ThreeDSecureLookup> {
                        override fun createFromParcel(
                            input: Parcel
                        ): ThreeDSecureLookup {
                            return ThreeDSecureLookup(
                                input.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<ThreeDSecureLookup?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Started, but the dialog is deferred to onStart() as the fragment manager cannot show it yet.
         */
        class ThreeDSecurePendingLookupDialog(
            val paymentInfo: getStoragePath,
            val lookup: IncludeWebViewBinding,
            val result: `TextView$OnEditorActionListener`
        ) : Request() {
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ThreeDSecurePendingLookupDialog) return false

                if (paymentInfo != other.paymentInfo) return false
                if (lookup != other.lookup) return false
                if (result != other.result) return false

                return true
            }

            override fun hashCode(): Int {
                var result = paymentInfo.hashCode()
                result = 31 * result + lookup.hashCode()
                result = 31 * result + this.result.hashCode()
                return result
            }

            override fun toString(): String {
                return "ThreeDSecurePendingLookupDialog(dispatchDisplayHint=$paymentInfo" + ", " +
                    "cancel=$lookup" + ", " +
                    "getDrawableState=$result" +
                    ")"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(paymentInfo, flags)
                dest.writeParcelable(lookup, flags)
                dest.writeParcelable(result, flags)
            }

            companion object {
                @JvmField
                val CREATOR:
                    Parcelable.Creator<ThreeDSecurePendingLookupDialog> =
                    object :
                        Parcelable.Creator<ThreeDSecurePendingLookupDialog> {
                        override fun createFromParcel(
                            input: Parcel
                        ): ThreeDSecurePendingLookupDialog {
                            return ThreeDSecurePendingLookupDialog(
                                input.readParcelable(ThreeDSecurePendingLookupDialog::class.java.classLoader)!!,
                                input.readParcelable(ThreeDSecurePendingLookupDialog::class.java.classLoader)!!,
                                input.readParcelable(ThreeDSecurePendingLookupDialog::class.java.classLoader)!!
                            )
                        }

                        override fun newArray(size: Int): Array<ThreeDSecurePendingLookupDialog?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        class PaymentMethodNonce(
            var paymentInfo: getStoragePath?
        ) : Request() {
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PaymentMethodNonce) return false

                if (paymentInfo != other.paymentInfo) return false

                return true
            }

            override fun hashCode(): Int {
                return paymentInfo?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "PaymentMethodNonce(" +
                    "GooglePayLifecycleObserver=$paymentInfo" +
                    ")"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(paymentInfo, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PaymentMethodNonce> =
                    object :
                        Parcelable.Creator<PaymentMethodNonce> {
                        override fun createFromParcel(
                            input: Parcel
                        ): PaymentMethodNonce {
                            return PaymentMethodNonce(
                                input.readParcelable(PaymentMethodNonce::class.java.classLoader)
                            )
                        }

                        override fun newArray(size: Int): Array<PaymentMethodNonce?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        object Configuration : Request() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Configuration> =
                object : Parcelable.Creator<Configuration> {
                    override fun newArray(size: Int): Array<Configuration?> {
                        return arrayOfNulls(size)
                    }

                    override fun createFromParcel(
                        input: Parcel
                    ): Configuration {
                        input.readInt()
                        return Configuration
                    }
                }
        }

        object GooglePay : Request() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<GooglePay> =
                object : Parcelable.Creator<GooglePay> {
                    override fun newArray(size: Int): Array<GooglePay?> {
                        return arrayOfNulls(size)
                    }

                    override fun createFromParcel(
                        input: Parcel
                    ): GooglePay {
                        input.readInt()
                        return GooglePay
                    }
                }
        }

        object PayPal : Request() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PayPal> =
                object : Parcelable.Creator<PayPal> {
                    override fun newArray(size: Int): Array<PayPal?> {
                        return arrayOfNulls(size)
                    }

                    override fun createFromParcel(
                        input: Parcel
                    ): PayPal {
                        input.readInt()
                        return PayPal
                    }
                }
        }
    }

    /**
     * A queued [Request] together with the closure that executes it.
     */
    private data class QueuedRequest(
        val request: Request,
        val action: suspend () -> Unit
    )

    private val savedStateRegistry = activity.savedStateRegistry
    private val pendingRequests: LinkedList<QueuedRequest> = LinkedList()
    private var currentRequest: Request? = null
    private var configuration: setAdSelectionSignals? = null

    init {
        val threeDSecureResults = `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(
            threeDSecureSource.GooglePayLifecycleObserver()
        ) { result: hideChild<Exception, `TextView$OnEditorActionListener`> ->
            when (result) {
                is hideChild.cancel -> onThreeDSecureResult(this, result.getDrawableState)
                is hideChild.GooglePayLifecycleObserver -> onThreeDSecureError(this, result.startPreview)
            }
        }
        `InsuranceStatus$Active`.dispatchDisplayHint(
            removeAt.startPreview(activity.lifecycle),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
            `parseObject$getDrawableState`(threeDSecureResults, null)
        )

        val payPalResults = `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(
            payPalSource.cancel()
        ) { result: hideChild<Exception, readInt> ->
            when (result) {
                is hideChild.cancel -> onPayPalResult(this, result.getDrawableState)
                is hideChild.GooglePayLifecycleObserver -> onPayPalError(this, result.startPreview)
            }
        }
        `InsuranceStatus$Active`.dispatchDisplayHint(
            removeAt.startPreview(activity.lifecycle),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
            `parseObject$getDrawableState`(payPalResults, null)
        )

        val googlePayResults = `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(
            googlePaySource.dispatchDisplayHint()
        ) { result: hideChild<Exception, ColorMatrix> ->
            when (result) {
                is hideChild.cancel -> onGooglePayNonce(this, result.getDrawableState)
                is hideChild.GooglePayLifecycleObserver -> onGooglePayError(this, result.startPreview)
            }
        }
        `InsuranceStatus$Active`.dispatchDisplayHint(
            removeAt.startPreview(activity.lifecycle),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
            `parseObject$getDrawableState`(googlePayResults, null)
        )

        savedStateRegistry.cancel.cancel(KEY)
        savedStateRegistry.startPreview(KEY, this)
        activity.lifecycle.cancel(this)

        val restoredState = savedStateRegistry.GooglePayLifecycleObserver(KEY)
        restoredState?.classLoader = Request::class.java.classLoader
        currentRequest = restoredState?.let {
            LayoutWeightElement.getDrawableState(it, STATE_KEY_RUNNING_REQUEST, Request::class.java)
        }
        configuration = restoredState?.getString(STATE_KEY_CONFIGURATION)?.let {
            setAdSelectionSignals.dispatchDisplayHint.getDrawableState(it)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        val request = currentRequest
        if (request !is Request.ThreeDSecurePendingLookupDialog) return
        `InsuranceStatus$Active`.dispatchDisplayHint(
            removeAt.startPreview(owner.lifecycle),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT
        ) {
            verifyThreeDSecure(
                this@BraintreeProxyImpl,
                request.paymentInfo,
                request.lookup,
                request.result
            )
        }
    }

    override fun dispatchDisplayHint(): Bundle {
        return Bundle().apply {
            putString(STATE_KEY_CONFIGURATION, configuration?.setIconSize)
            putParcelable(STATE_KEY_RUNNING_REQUEST, currentRequest)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override suspend fun getDrawableState() {
        enqueue(Request.Configuration) {
            try {
                onConfiguration(this, client.getDrawableState(activity))
            } catch (e: Exception) {
                onConfigurationError(this, e)
            }
            processNextRequest()
        }
    }

    override suspend fun GooglePayLifecycleObserver(
        number: SecretString,
        expiration: YearMonth,
        code: String,
        paymentInfo: getStoragePath
    ) {
        enqueue(Request.PaymentMethodNonce(
            paymentInfo
        )) {
            try {
                onPaymentMethodNonce(
                    this,
                    tokenizer.startPreview(number, expiration, code),
                    paymentInfo
                )
            } catch (e: Exception) {
                onPaymentMethodNonceError(this, e)
            }
        }
    }

    override suspend fun cancel(amount: BigDecimal) {
        val request = setFocusedView().apply {
            setIconSize = "Example Merchant"
            cancel.put(
                "CARD",
                JSONArray().put("CRYPTOGRAM_3DS")
            )
            indexOfChild = false
            getSavePassword = "IT"
            OverwritingInputMerger = willNotDraw().apply {
                getDrawableState = amount.toPlainString()
                // Final total price status.
                GooglePayLifecycleObserver = 3
                cancel = "EUR"
                if (TextUtils.isEmpty(cancel)) {
                    throw IllegalArgumentException("currencyCode must be set!")
                }
                when (GooglePayLifecycleObserver) {
                    1, 3 -> Unit
                    2 -> if (TextUtils.isEmpty(getDrawableState)) {
                        throw IllegalArgumentException("An estimated total price must be set if totalPriceStatus is set to WalletConstants.TOTAL_PRICE_STATUS_ESTIMATED!")
                    }
                    else -> throw IllegalArgumentException("totalPriceStatus must be set to one of WalletConstants.TotalPriceStatus!")
                }
                if (GooglePayLifecycleObserver == 3 && TextUtils.isEmpty(getDrawableState)) {
                    throw IllegalArgumentException("An final total price must be set if totalPriceStatus is set to WalletConstants.TOTAL_PRICE_STATUS_FINAL!")
                }
            }
            getObbDir = true
        }
        enqueue(Request.GooglePay) { googlePaySource.startPreview(activity, request) }
    }

    override suspend fun startPreview() {
        enqueue(Request.PayPal) { payPalSource.startPreview(activity) }
    }

    override suspend fun cancel(): Boolean = suspendCoroutine { continuation ->
        googlePaySource.cancel(activity) { isReadyToPay -> continuation.resume(isReadyToPay) }
    }

    override suspend fun getDrawableState(paymentInfo: getStoragePath) {
        lookUpThreeDSecure(this, paymentInfo)
    }

    private suspend fun processNextRequest() {
        val next = pendingRequests.poll()
        currentRequest = next?.request
        next?.action?.invoke()
    }

    // Runs the request right away when none is running, otherwise queues it.
    private suspend fun enqueue(
        request: Request,
        action: suspend () -> Unit
    ) {
        val wrappedAction: suspend () -> Unit = {
            try {
                action()
            } catch (e: Exception) {
                listener?.startPreview(e)
                processNextRequest()
            }
        }
        if (currentRequest == null) {
            currentRequest = request
            wrappedAction()
            return
        }
        pendingRequests.add(QueuedRequest(request, wrappedAction))
    }

    companion object {
        private const val KEY = "braintree_proxy_state_key"
        private const val STATE_KEY_CONFIGURATION = "configuration"
        private const val STATE_KEY_RUNNING_REQUEST = "running_request"

        private suspend fun verifyThreeDSecure(
            impl: BraintreeProxyImpl,
            paymentInfo: getStoragePath,
            lookup: IncludeWebViewBinding,
            result: `TextView$OnEditorActionListener`
        ) {
            if (lookup.cancel != null) {
                val fragmentManager = impl.activity.supportFragmentManager
                if (!fragmentManager.shouldUpRecreateTask && !fragmentManager.getRowCount) {
                    val verification = Request.ThreeDSecureVerification(
                        paymentInfo,
                        lookup
                    )
                    impl.enqueue(verification) {
                        impl.threeDSecureSource.cancel(impl.activity, paymentInfo, result)
                    }
                } else {
                    // The ThreeDSecure dialog cannot be displayed yet as the
                    // FragmentManager state is inconsistent. Need to do it in
                    // onStart().
                    impl.enqueue(
                        Request.ThreeDSecurePendingLookupDialog(
                            paymentInfo,
                            lookup,
                            result
                        )
                    ) { }
                }
            } else {
                impl.enqueue(Request.ThreeDSecureVerification(
                    paymentInfo,
                    lookup
                )) {
                    impl.threeDSecureSource.cancel(impl.activity, paymentInfo, result)
                }
            }
            impl.processNextRequest()
        }

        private suspend fun onPaymentMethodNonce(
            impl: BraintreeProxyImpl,
            nonce: ColorMatrix,
            paymentInfo: getStoragePath
        ) {
            val configuration = impl.configuration
            if (configuration == null) {
                impl.processNextRequest()
                return
            }
            if (configuration.printStackTrace && !paymentInfo.getDrawableState.isNullOrEmpty()) {
                paymentInfo.getObbDir = nonce.indexOfChild
                lookUpThreeDSecure(
                    impl,
                    paymentInfo
                )
                impl.processNextRequest()
                return
            }
            impl.listener?.startPreview(nonce)
            impl.processNextRequest()
        }

        private suspend fun lookUpThreeDSecure(
            impl: BraintreeProxyImpl,
            paymentInfo: getStoragePath
        ) {
            impl.enqueue(Request.ThreeDSecureLookup(paymentInfo.getObbDir)) {
                val result = impl.threeDSecureSource.cancel(impl.activity, paymentInfo)
                when (result) {
                    is hideChild.cancel -> {
                        val threeDSecureResult = result.getDrawableState
                        val lookup = threeDSecureResult.GooglePayLifecycleObserver()
                        if (lookup != null) {
                            verifyThreeDSecure(impl, paymentInfo, lookup, threeDSecureResult)
                        } else {
                            impl.threeDSecureSource.cancel(impl.activity, paymentInfo, threeDSecureResult)
                        }
                    }
                    is hideChild.GooglePayLifecycleObserver -> {
                        val error = result.startPreview
                        if (error != null) {
                            onThreeDSecureError(impl, error)
                        }
                    }
                }
            }
        }

        private suspend fun onPaymentMethodNonceError(impl: BraintreeProxyImpl, error: Exception) {
            findAll.dispatchDisplayHint(RuntimeException("Got a Braintree payment method nonce error.", error))
            impl.listener?.startPreview(error)
            impl.processNextRequest()
        }

        private fun onConfigurationError(impl: BraintreeProxyImpl, error: Exception) {
            findAll.dispatchDisplayHint(RuntimeException("Got a Braintree configuration error.", error))
            impl.configurationListener?.cancel(error)
        }

        private fun onConfiguration(impl: BraintreeProxyImpl, configuration: setAdSelectionSignals) {
            impl.configuration = configuration
            val request = impl.currentRequest
            if (request is Request.Configuration) {
                impl.configurationListener?.cancel(configuration)
            }
        }

        private suspend fun onGooglePayError(
            impl: BraintreeProxyImpl,
            e: Exception
        ) {
            if (e is setMinTextEms) {
                impl.listener?.dispatchDisplayHint()
            } else {
                findAll.dispatchDisplayHint(RuntimeException("Got a Braintree Google Pay error.", e))
                impl.listener?.startPreview(e)
            }
            impl.processNextRequest()
        }

        private suspend fun onGooglePayNonce(
            impl: BraintreeProxyImpl,
            nonce: ColorMatrix
        ) {
            impl.listener?.startPreview(nonce)
            impl.processNextRequest()
        }

        private suspend fun onPayPalError(
            impl: BraintreeProxyImpl,
            error: Exception
        ) {
            if (error is setMinTextEms) {
                impl.listener?.cancel()
            } else {
                findAll.dispatchDisplayHint(RuntimeException("Got a Braintree PayPal error.", error))
                impl.listener?.startPreview(error)
            }
            impl.processNextRequest()
        }

        private suspend fun onPayPalResult(
            impl: BraintreeProxyImpl,
            result: readInt
        ) {
            impl.listener?.startPreview(result)
            impl.processNextRequest()
        }

        @Throws(IOException::class)
        private suspend fun onThreeDSecureError(impl: BraintreeProxyImpl, error: Exception) {
            if (error is setMinTextEms) {
                impl.listener?.indexOfChild()
            } else {
                findAll.dispatchDisplayHint(RuntimeException("Got a Braintree 3DS error.", error))
                impl.listener?.startPreview(error)
                impl.tracker.startPreview(
                    "view_payment_3ds_error",
                    `MediaSessionManager$OnMediaKeyEventSessionChangedListener`(
                        "Exception",
                        isScrollable.dispatchDisplayHint(error)
                    )
                )
            }
            impl.processNextRequest()
        }

        private suspend fun onThreeDSecureResult(
            impl: BraintreeProxyImpl,
            result: `TextView$OnEditorActionListener`
        ) {
            val tokenizedCard = result.startPreview()
            if (tokenizedCard != null) {
                impl.listener?.startPreview(tokenizedCard)
            } else {
                impl.listener?.startPreview(
                    IllegalArgumentException("Null tokenizedCard in $result")
                )
            }
            impl.processNextRequest()
        }
    }
}
