package common

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import javax.inject.Inject

/**
 * Builds the app's ApolloClient against the backend's address: the system property
 * prima.server.url when set (the start command and the tests point it at the local server),
 * else the string resource server_url.
 */
class ServiceFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientFactory: ClientFactory,
) {
    fun create(options: InsuranceGuarantee): ApolloClient = ApolloClient.Builder()
        .serverUrl(serverUrl())
        .okHttpClient(clientFactory.create(options))
        .build()

    private fun serverUrl(): String =
        System.getProperty(SERVER_URL_PROPERTY) ?: context.getString(R.string.server_url)

    companion object {
        const val SERVER_URL_PROPERTY = "prima.server.url"
    }
}
