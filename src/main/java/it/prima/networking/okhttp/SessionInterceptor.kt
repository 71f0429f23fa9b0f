package it.prima.networking.okhttp

import app.SessionStorage
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored session's token with each request; without a session the request goes out as
 * it is.
 */
class SessionInterceptor @Inject constructor(private val sessionStorage: SessionStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val session = sessionStorage.getSession() ?: return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer " + session.token.value)
            .build()
        return chain.proceed(request)
    }
}
