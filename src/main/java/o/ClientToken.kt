/*
 * Parses a Base64-encoded JSON client token into the config URL and authorization fingerprint
 * returned by the CacheableRequest overrides, plus an optional customer id read from the
 * fingerprint. All parsing happens once in the constructor, so a constructed object always holds
 * both required fields.
 */
package o

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject

class ClientToken(clientToken: String): CacheableRequest(clientToken) {
    private val configUrl: String
    private val authorizationFingerprint: String
    private val authorization: String
    var customerId: String?

    init {
        // A missing configUrl or authorizationFingerprint key makes getString throw JSONException.
        // That exception, like a NullPointerException, is rethrown as TokenException.
        try {
            val decodedClientToken = String(Base64.decode(clientToken, Base64.DEFAULT))
            val json = JSONObject(decodedClientToken)

            configUrl = json.getString("configUrl")
            authorizationFingerprint = json.getString("authorizationFingerprint")
            authorization = authorizationFingerprint
            customerId = parseCustomerId(authorization)
        } catch (e: NullPointerException) {
            throw TokenException("Client token was invalid")
        } catch(e: JSONException) {
            throw TokenException("Client token was invalid")
        }
    }

    companion object {
        /**
        * Get the customerID from authorizationFingerprint
         *
        * @param authorizationFingerprint The field from the ClientToken that has the "customer_id=..." string
         *
        * @return The customerID or null if no customerID is present in authorizationFingerprint
         *
        */
        fun parseCustomerId(authorizationFingerprint: String?): String?{
            authorizationFingerprint?.split("&")?.forEach {
                if(it.contains("customer_id=")){
                    // For example, "v=1&customer_id=42" yields "42". Only the text between the
                    // first and second '=' is kept, and a match anywhere in a segment counts, so
                    // "xcustomer_id=7" yields "7".
                    val customerIdString = it.split("=")
                    if(customerIdString.size > 1){
                        return customerIdString[1]
                    }
                }
            }
            return null
        }
    }
    override fun configUrl(): String {
        return configUrl
    }

    override fun authorizationFingerprint(): String {
        return authorization
    }

}
