package o

import org.json.JSONException
import org.json.JSONObject

/**
 * Class that implements the tokenization of a card
 * through GraphQL or REST API.
 */

class CardTokenizer(
    /** The config class used to initialize CardTokenizer  */
    private val config: Config2
) {

    /**
     * Tokenizes a given card through the REST API, sending it
     * to the '/v1/payment_methods/{payment_method_id}'
     * endpoint.
     *
     * @param request The TokenRequest with the card data to be tokenized.
     * @param callback A TokenCallback on which you want to receive the payment method token response.
     */
    fun tokenize(request: TokenRequest, callback: TokenCallback) {

        // For id "pm_1" this gives "/v1/payment_methods/pm_1".
        val path = toVersionedPath("payment_methods/" + request.paymentMethodId())

        // The key must be set before toJson() below, or it is left out of the body.
        request.apiKey = config.apiKey

        Config2.trackEvent(config, "card.rest.tokenization.started")

        // A parsable body wins even when error is set; otherwise error is reported; if neither,
        // callback is not invoked.
        Config2.sendRequest(config, path, request.toJson().toString()) { responseStr, error ->
            toJsonObject(responseStr)
                    ?.apply {
                        Config2.trackEvent(config, "card.rest.tokenization.success")
                        callback.onResult(this, null)
                    }
                    ?: error?.apply {
                        Config2.trackEvent(config, "card.rest.tokenization.failure")
                        callback.onResult(null, this)
                    }
        }
    }

    /** Handles the response of a GraphQL card tokenization request. */
    class GraphQlCallback internal constructor(private val tokenizer: CardTokenizer, private val config: Config2, private val callback: TokenCallback) : ResponseCallback {

        override fun onResponse(responseStr: String?, e: Exception?) {
            // Same rule as the REST path: parsed JSON means success, else the exception if
            // present, else no callback.
            toJsonObject(responseStr)
                    ?.apply {
                        Config2.trackEvent(config, "card.graphql.tokenization.success")
                        callback.onResult(this, null)
                    }
                    ?: e?.apply {
                        Config2.trackEvent(config, "card.graphql.tokenization.failure")
                        callback.onResult(null, this)
                    }
        }
    }

    companion object {

        private fun toVersionedPath(path: String): String {
            return "/v1/$path"
        }

        /**
         * Returns null for a null or malformed body instead of throwing.
         */
        private fun toJsonObject(responseStr: String?): JSONObject? {
            var jsonObject: JSONObject? = null

            if (responseStr != null) {
                try {
                    jsonObject = JSONObject(responseStr)
                } catch (ex: JSONException) {
                    //ignore
                }

            }

            return jsonObject
        }
    }
}
