package app

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

/** Represents a set of information about a particular URL */
class UrlFeatures private constructor(
    /** The string URL that the features apply to */
    val url: String,
    /** The set of "features" enabled for this URL */
    val features: Set<String>
) {
    /**
     * A null json or a null or missing "url" gives an empty url. A missing "features" array gives
     * an empty set.
     */
    constructor(json: JSONObject?) : this(
        url = if (json != null && !json.isNull("url")) json.optString("url", "") else "",
        features = parseFeatures(json?.optJSONArray("features"))
    )

    /** Does this object have a non-empty URL */
    val hasUrl = !TextUtils.isEmpty(url)

    override fun toString(): String = "initializeandroidThreadReport(onActivityResized=$url, ICustomTabsCallback=$features)"

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + features.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlFeatures) return false

        if (url != other.url) return false
        if (features != other.features) return false

        return true
    }

    companion object {
        fun parseFeatures(array: JSONArray?): Set<String> {
            val features: MutableSet<String> = HashSet()
            // A null array yields length 0, so the !! below is never reached for it.
            val len = array?.length() ?: 0
            for (i in 0 until len) {
                val feature = array!!.optString(i, "")
                // Duplicate entries collapse into one because the result is a set.
                features.add(feature)
            }
            return features
        }
    }
}
