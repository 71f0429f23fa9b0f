/*
 * Builds client settings from an optional JSON object. The init block reads each key: a key that
 * is absent or JSON null becomes null, and touchDisabled becomes true. The base URL is passed
 * through baseUrl. The private constructor sets every value directly after that init has run with
 * no JSON.
 */
package app

import android.text.TextUtils

import org.json.JSONObject

internal class ClientConfig(json: JSONObject?) {
    /**
     * Delegates to the primary constructor with null JSON, so init first sets every property to
     * its default. The body then overwrites them, storing directBaseUrl as given without passing
     * it through baseUrl.
     */
    private constructor(
        directBaseUrl: String?,
        displayName: String?,
        clientId: String?,
        privacyUrl: String?,
        userAgreementUrl: String?,
        environment: String?,
        touchDisabled: Boolean,
        currencyIsoCode: String?
    ) : this(json = null) {
        this.directBaseUrl = directBaseUrl
        this.displayName = displayName
        this.clientId = clientId
        this.privacyUrl = privacyUrl
        this.userAgreementUrl = userAgreementUrl
        this.environment = environment
        this.touchDisabled = touchDisabled
        this.currencyIsoCode = currencyIsoCode
    }

    var directBaseUrl: String? = null
        private set
    var displayName: String? = null
        private set
    var clientId: String? = null
        private set
    var privacyUrl: String? = null
        private set
    var userAgreementUrl: String? = null
        private set
    var environment: String? = null
        private set
    var touchDisabled = true
        private set
    var currencyIsoCode: String? = null
        private set

    companion object {
        /**
         * Null or empty input gives null. Otherwise the suffix is appended, so "base" becomes
         * "base/v1/".
         */
        fun baseUrl(baseUrl: String?): String? {
            return if (TextUtils.isEmpty(baseUrl)) null else "${baseUrl}/v1/"
        }
    }

    init {
        directBaseUrl = baseUrl(
            if (json != null && !json.isNull("directBaseUrl")) json.optString("directBaseUrl", null) else null,
        )
        displayName = if (json != null && !json.isNull("displayName")) json.optString("displayName", null) else null
        clientId = if (json != null && !json.isNull("clientId")) json.optString("clientId", null) else null
        privacyUrl = if (json != null && !json.isNull("privacyUrl")) json.optString("privacyUrl", null) else null
        userAgreementUrl = if (json != null && !json.isNull("userAgreementUrl")) json.optString(
            "userAgreementUrl",
            null,
        ) else null
        environment = if (json != null && !json.isNull("environment")) json.optString("environment", null) else null
        // A missing key or no JSON keeps the default of true.
        touchDisabled = if (json != null) json.optBoolean("touchDisabled", true) else true
        currencyIsoCode =
            if (json != null && !json.isNull("currencyIsoCode")) json.optString("currencyIsoCode", null) else null
    }
}
