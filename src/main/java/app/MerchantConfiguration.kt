/*
 * Parses merchant settings from a JSONObject that may be null. A null object, a missing key or an
 * explicit JSON null gives an empty string or false. The class also records whether the access
 * token is non-empty.
 */
package app

import android.text.TextUtils

import org.json.JSONObject

class MerchantConfiguration private constructor(val accessToken: String, val environment: String, val merchantId: String,
    val enrichedCustomerDataEnabled: Boolean) {

    val hasAccessToken = !TextUtils.isEmpty(this.accessToken)

    constructor(value: JSONObject?) : this(value.optStringOrEmpty("accessToken"), value.optStringOrEmpty("environment"), value.optStringOrEmpty("merchantId"), value.optBooleanOrFalse("enrichedCustomerDataEnabled"))

    companion object
}

private fun JSONObject?.optStringOrEmpty(key: String): String {
    // isNull is true both for a missing key and for JSON null, so either case gives the empty
    // default.
    return if (this == null || isNull(key)) "" else optString(key, "")
}

private fun JSONObject?.optBooleanOrFalse(key: String): Boolean {
    return if (this == null || isNull(key)) false else optBoolean(key, false)
}
