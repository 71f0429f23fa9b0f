/*
 * Parses a JSON object into an immutable request that holds four strings and a list of card
 * brands. A null object gives empty values throughout. hasSamsungAuthorization is worked out once,
 * from the authorization string.
 */
package o

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The primary constructor is private, so instances are built only through the JSONObject
 * constructor.
 */
internal data class CsLogRequest private constructor(
    internal val environment: String,
    internal val serviceId: String,
    internal val displayName: String,
    internal val supportedCardBrands: List<String>,
    internal val samsungAuthorization: String
) {

    /**
     * isNull is true both for a missing key and for an explicit JSON null, so either case stores
     * an empty string.
     */
    constructor(json: JSONObject?) : this(
        if (json != null && !json.isNull("environment")) json.optString("environment", "") else "",
        if (json != null && !json.isNull("serviceId")) json.optString("serviceId", "") else "",
        if (json != null && !json.isNull("displayName")) json.optString("displayName", "") else "",
        parseCardBrands(json?.optJSONArray("supportedCardBrands")),
        if (json != null && !json.isNull("samsungAuthorization")) json.optString("samsungAuthorization", "") else ""
    )

    /**
     * This is false whenever the authorization is empty, which includes a null object and a
     * missing or null field.
     */
    internal val hasSamsungAuthorization = !TextUtils.isEmpty(samsungAuthorization)

    override fun toString(): String =
        "clearCsLogRequest(onActivityLayout=$environment, extraCallback=$serviceId, onActivityResized=$displayName, " +
            "onPostMessage=$supportedCardBrands, extraCallbackWithResult=$samsungAuthorization)"

    companion object {
        /**
         * returns an empty list if [jsonArray] is null
         */
        fun parseCardBrands(jsonArray: JSONArray?): List<String> {
            val supportedCardBrands = ArrayList<String>()
            if (jsonArray != null) {
                // Element order is kept, and an empty array runs no iterations, so it gives an
                // empty list.
                for (i in 0 until jsonArray.length()) {
                    supportedCardBrands.add(jsonArray.getString(i))
                }
            }
            return supportedCardBrands
        }
    }
}
