/*
 * Builds a payment configuration from an optional JSON object. A missing object or missing keys
 * give an empty card-type list and collectDeviceData false. Equality and hashing both use the two
 * fields.
 */
package app

import org.json.JSONArray
import org.json.JSONObject

/**
 * Configuration for payment operations
 */
class PaymentConfig private constructor(
    /** List of supported card types */
    val supportedCardTypes: List<String>,
    /** Should the SDK collect device data */
    val collectDeviceData: Boolean
) {
    /**
     * The elvis covers a null json, and optBoolean covers an absent key.
     */
    constructor(json: JSONObject?) : this(
        supportedCardTypes = parseSupportedCardTypes(json?.optJSONArray("supportedCardTypes")),
        collectDeviceData = json?.optBoolean("collectDeviceData", false) ?: false
    )

    override fun toString(): String =
        "initializethread(onActivityResized=$supportedCardTypes, onActivityLayout=$collectDeviceData)"

    override fun hashCode(): Int {
        var result = supportedCardTypes.hashCode()
        // The boolean contributes 1 or 0 after the usual multiply by 31.
        result = 31 * result + (if (collectDeviceData) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentConfig) return false

        if (supportedCardTypes != other.supportedCardTypes) return false
        if (collectDeviceData != other.collectDeviceData) return false

        return true
    }

    companion object {
        /**
         * A null array gives length 0, so the loop never runs and the !! is reached only for a
         * non-null array.
         */
        fun parseSupportedCardTypes(array: JSONArray?): List<String> {
            val products: MutableList<String> = ArrayList()
            val len = array?.length() ?: 0
            for (i in 0 until len) {
                // Entries keep their order, and duplicate entries are kept as read.
                val feature = array!!.optString(i, "")
                products.add(feature)
            }
            return products
        }
    }
}
