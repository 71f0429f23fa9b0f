/*
 * Holds an access token and URL read from a JSON object, using an empty string when the object is
 * null or a field is missing or JSON null, and records whether the token is non-empty.
 */
package app

import android.text.TextUtils
import org.json.JSONObject

data class AccessTokenConfig private constructor(internal val accessToken: String, internal val url: String) {

    internal val hasAccessToken: Boolean = !TextUtils.isEmpty(accessToken)

    constructor(json: JSONObject?) : this(
        accessToken = if (json != null && !json.isNull("accessToken")) json.optString("accessToken", "") else "",
        url = if (json != null && !json.isNull("url")) json.optString("url", "") else ""
    )

    companion object
}
