package common

import it.prima.networking.okhttp.SessionInterceptor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** Builds the app's OkHttpClient: the session's token, then the interceptors bound in Hilt. */
class ClientFactory @Inject constructor(
    private val sessionInterceptor: SessionInterceptor,
    private val interceptors: Set<@JvmSuppressWildcards Interceptor>,
) {
    fun create(options: InsuranceGuarantee): OkHttpClient {
        val builder = OkHttpClient.Builder().addInterceptor(sessionInterceptor)
        interceptors.forEach { builder.addInterceptor(it) }
        return builder.build()
    }
}
