/*
 * Keeps one client token in SharedPreferences under a fixed key.
 */
package app

import android.content.SharedPreferences
import javax.inject.Inject

class ClientTokenPreferences @Inject constructor(
    private val prefs: SharedPreferences
) : ClientTokenStore {
    override fun getClientToken(): String? =
        prefs.getString("braintree_client_token", null)

    /**
     * A null token removes the key, and apply writes the change asynchronously.
     */
    override fun saveClientToken(token: String?) {
        prefs.edit()
            .putString("braintree_client_token", token)
            .apply()
    }

    companion object
}
