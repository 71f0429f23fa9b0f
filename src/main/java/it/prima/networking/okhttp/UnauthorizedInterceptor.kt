package it.prima.networking.okhttp

import app.SessionStorage
import javax.inject.Inject
import o.LoginRequiredHandler
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * An answer that refuses the session sent with the request (HTTP 401, or a GraphQL error with the
 * code UNAUTHENTICATED) drops the stored session and asks for a new login.
 */
class UnauthorizedInterceptor @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val loginRequiredHandler: LoginRequiredHandler,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (chain.request().header("Authorization") != null && isUnauthorized(response)) {
            sessionStorage.setSession(null)
            loginRequiredHandler.onLoginRequired()
        }
        return response
    }

    private fun isUnauthorized(response: Response): Boolean {
        if (response.code == 401) return true
        val errors = runCatching { JSONObject(response.peekBody(Long.MAX_VALUE).string()).optJSONArray("errors") }
            .getOrNull() ?: return false
        return (0 until errors.length()).any {
            errors.optJSONObject(it)?.optJSONObject("extensions")?.optString("code") == "UNAUTHENTICATED"
        }
    }
}
