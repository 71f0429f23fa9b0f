/*
 * Parses a JSON configuration string into flat payment settings. The init block rejects null,
 * parses the string once and reads a few top-level values directly. Each optional sub-object such
 * as paypal, samsungPay or payWithVenmo is handed to its own section type, and the remaining
 * fields are then copied out of those section instances. Fields declared var can be reassigned
 * after construction, which leaves the stored configuration string unchanged. The challenges set
 * decides cvvRequired and postalCodeRequired, and create is a plain factory that calls the
 * constructor.
 */
package app

import o.AndroidThreadReportKtThreadKt
import o.FlutterThreadReportKtFlutterExceptionKtDslFramesProxy
import o.clearCsLogRequest
import o.getContextOrNull
import o.initializeandroidThreadReport
import o.initializebinary
import o.initializethread
import o.isActivityEnabled
import o.onUnavailable
import o.setPackagePath
import org.json.JSONException
import org.json.JSONObject

open class PaymentConfiguration(configuration: String?) {
    /**
     * Kept exactly as passed in; later changes to the var fields are not written back into it.
     */
    val configuration: String
    /**
     * Empty string when the key is missing or JSON null.
     */
    var assetsUrl: String
    internal val clientApiUrl: String
    /**
     * Filled from the challenges array; LinkedHashSet keeps first-seen order and drops repeats, so
     * ["cvv","cvv"] stores one entry.
     */
    private val challenges: MutableSet<String>
    private val braintreeApi: onUnavailable
    private val creditCards: initializethread
    internal val cardinalAuthenticationJwt: String?
    internal val environment: String
    private val androidPayConfiguration: AndroidThreadReportKtThreadKt
    internal val graphQl: initializeandroidThreadReport
    internal val paypalEnabled: Boolean
    val threeDSecureEnabled: Boolean
    var merchantAccountId: String?
    internal val merchantId: String
    private val paypal: getContextOrNull
    private val samsungPay: clearCsLogRequest
    private val unionPay: FlutterThreadReportKtFlutterExceptionKtDslFramesProxy
    private val payWithVenmo: setPackagePath
    private val visaCheckout: initializebinary
    internal val cvvRequired: Boolean
    internal val androidPayEnabled: Boolean
    /**
     * Starts as a copy of paypalEnabled; assigning it later leaves paypalEnabled as parsed.
     */
    var isPaypalEnabled: Boolean
    internal val postalCodeRequired: Boolean
    var samsungPayEnabled: Boolean
    internal val unionPayEnabled: Boolean
    internal val venmoEnabled: Boolean
    var visaCheckoutEnabled: Boolean
    var paypalDisplayName: String?
    var paypalCurrency: String?
    var paypalClientId: String?
    var braintreeApiAccessToken: String?
    var braintreeApiUrl: String?
    internal val androidPayDisplayName: String?
    var androidPayEnvironment: String?
    internal val androidPayAuthorizationFingerprint: String?
    internal val androidPayMerchantId: String?
    internal val androidPaySupportedNetworks: List<String>?
    internal val graphQlUrl: String?
    var braintreeApiEnabled: Boolean
    var creditCardsEnabled: Boolean
    var graphQlEnabled: Boolean
    /**
     * Not read from the JSON; always starts false, and additionalInfo always starts empty.
     */
    var additionalFeatureEnabled: Boolean
    var paypalTouchDisabled: Boolean
    var additionalInfo: String
    var paypalEnvironment: String?
    internal val paypalPrivacyUrl: String?
    internal val paypalUserAgreementUrl: String?
    var paypalDirectBaseUrl: String?
    var samsungPayMerchantName: String?
    var samsungPayServiceId: String?
    var samsungPayEnvironment: String?
    var samsungPayAuthorization: String?
    var samsungPaySupportedCardBrands: List<String>?
    val supportedCardTypes: List<String>?
    internal val venmoAccessToken: String?
    internal val venmoMerchantId: String?
    internal val venmoEnvironment: String?
    internal val venmoVaultOnly: Boolean
    var visaCheckoutApiKey: String?
    var visaCheckoutExternalClientId: String?
    var visaCheckoutSupportedCardTypes: List<String>?

    companion object {
        // Same as calling the constructor, including the JSONException on null or malformed input.
        fun create(configuration: String?): PaymentConfiguration {
            return PaymentConfiguration(configuration)
        }
    }

    init {
        // Rejecting null here gives callers the same exception type that JSONObject raises for
        // malformed text and getString raises for missing keys.
        if (configuration == null) {
            throw JSONException("Configuration cannot be null")
        }
        this.configuration = configuration
        val jsonObject = JSONObject(configuration)
        // isNull is true both for an absent key and for a JSON null, so either case yields "".
        this.assetsUrl = if (!jsonObject.isNull("assetsUrl")) jsonObject.optString("assetsUrl", "") else ""
        // getString throws JSONException when the key is absent, so clientApiUrl, environment and
        // merchantId are required and construction fails without them.
        this.clientApiUrl = jsonObject.getString("clientApiUrl")
        this.challenges = LinkedHashSet()
        // optJSONArray gives null for a missing or non-array value, leaving challenges empty;
        // otherwise each element is read with optString and an empty-string fallback.
        val optJSONArray = jsonObject.optJSONArray("challenges")
        if (optJSONArray != null) {
            val length = optJSONArray.length()
            for (i in 0 until length) {
                this.challenges.add(optJSONArray.optString(i, ""))
            }
        }
        // Each section gets optJSONObject's result, which is null when the key is missing or its
        // value is not an object.
        this.braintreeApi = onUnavailable(jsonObject.optJSONObject("braintreeApi"))
        this.creditCards = initializethread(jsonObject.optJSONObject("creditCards"))
        // Null, not an empty string, when the key is missing or JSON null; merchantAccountId below
        // follows the same rule.
        this.cardinalAuthenticationJwt = if (!jsonObject.isNull("cardinalAuthenticationJWT")) jsonObject.optString("cardinalAuthenticationJWT", null) else null
        this.environment = jsonObject.getString("environment")
        this.androidPayConfiguration = AndroidThreadReportKtThreadKt(jsonObject.optJSONObject("androidPay"))
        this.graphQl = initializeandroidThreadReport(jsonObject.optJSONObject("graphQL"))
        // Both flags default to false when the key is absent.
        this.paypalEnabled = jsonObject.optBoolean("paypalEnabled", false)
        this.threeDSecureEnabled = jsonObject.optBoolean("threeDSecureEnabled", false)
        this.merchantAccountId = if (!jsonObject.isNull("merchantAccountId")) jsonObject.optString("merchantAccountId", null) else null
        this.merchantId = jsonObject.getString("merchantId")
        this.paypal = getContextOrNull(jsonObject.optJSONObject("paypal"))
        this.samsungPay = clearCsLogRequest(jsonObject.optJSONObject("samsungPay"))
        this.unionPay = FlutterThreadReportKtFlutterExceptionKtDslFramesProxy(jsonObject.optJSONObject("unionPay"))
        this.payWithVenmo = setPackagePath(jsonObject.optJSONObject("payWithVenmo"))
        this.visaCheckout = initializebinary(jsonObject.optJSONObject("visaCheckout"))
        // Worked example: challenges ["postal_code"] gives cvvRequired false and
        // postalCodeRequired true; matching is exact and case-sensitive.
        this.cvvRequired = this.challenges.contains("cvv")
        // From here every value is copied from a section instance assigned above, so these lines
        // must stay after those assignments.
        this.androidPayEnabled = this.androidPayConfiguration.ICustomTabsCallback
        this.isPaypalEnabled = this.paypalEnabled
        this.postalCodeRequired = this.challenges.contains("postal_code")
        this.samsungPayEnabled = this.samsungPay.onActivityResized
        this.unionPayEnabled = this.unionPay.onActivityResized
        this.venmoEnabled = this.payWithVenmo.extraCallback
        this.visaCheckoutEnabled = this.visaCheckout.onActivityResized
        this.paypalDisplayName = this.paypal.extraCallbackWithResult
        this.paypalCurrency = this.paypal.onNavigationEvent
        this.paypalClientId = this.paypal.onPostMessage
        this.braintreeApiAccessToken = this.braintreeApi.ICustomTabsCallback
        this.braintreeApiUrl = this.braintreeApi.extraCallbackWithResult
        this.androidPayDisplayName = this.androidPayConfiguration.onActivityResized
        this.androidPayEnvironment = this.androidPayConfiguration.extraCallbackWithResult
        this.androidPayAuthorizationFingerprint = this.androidPayConfiguration.onActivityLayout
        this.androidPayMerchantId = this.androidPayConfiguration.onMinimized
        this.androidPaySupportedNetworks = this.androidPayConfiguration.onNavigationEvent
        this.graphQlUrl = this.graphQl.onActivityLayout
        this.braintreeApiEnabled = this.braintreeApi.extraCallback
        this.creditCardsEnabled = this.creditCards.onActivityResized
        this.graphQlEnabled = this.graphQl.extraCallback
        this.additionalFeatureEnabled = false
        this.paypalTouchDisabled = this.paypal.onRelationshipValidationResult
        this.additionalInfo = ""
        this.paypalEnvironment = this.paypal.onActivityResized
        this.paypalPrivacyUrl = this.paypal.ICustomTabsCallback
        this.paypalUserAgreementUrl = this.paypal.extraCallback
        this.paypalDirectBaseUrl = this.paypal.onMinimized
        this.samsungPayMerchantName = this.samsungPay.ICustomTabsCallback
        this.samsungPayServiceId = this.samsungPay.onActivityLayout
        this.samsungPayEnvironment = this.samsungPay.extraCallback
        this.samsungPayAuthorization = this.samsungPay.onPostMessage
        // Unlike the other lists, the Samsung Pay card brands pass through
        // isActivityEnabled.ICustomTabsCallbackStubProxy before being stored.
        this.samsungPaySupportedCardBrands = isActivityEnabled.ICustomTabsCallbackStubProxy(this.samsungPay.onMessageChannelReady)
        // Card types come only from the creditCards section; visaCheckoutSupportedCardTypes is
        // filled separately from the visaCheckout section.
        this.supportedCardTypes = this.creditCards.extraCallbackWithResult
        this.venmoAccessToken = this.payWithVenmo.extraCallbackWithResult
        this.venmoMerchantId = this.payWithVenmo.onActivityLayout
        this.venmoEnvironment = this.payWithVenmo.onMessageChannelReady
        this.venmoVaultOnly = this.payWithVenmo.ICustomTabsCallback
        this.visaCheckoutApiKey = this.visaCheckout.ICustomTabsCallback
        this.visaCheckoutExternalClientId = this.visaCheckout.extraCallback
        this.visaCheckoutSupportedCardTypes = this.visaCheckout.onActivityLayout
    }
}
