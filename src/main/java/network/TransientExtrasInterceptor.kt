package network

import it.prima.secret.SecretString
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TransientExtrasInterceptor @Inject constructor(
    private val extrasProvider: ExtrasProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val trackingTag = request.tag(NotificationTrackingDataserializer::class.java)
        // A request with no tracking tag still gets the extras; only an explicit false skips them.
        return if (trackingTag?.applyExtras == false) {
            // Requests tagged with the flag cleared are sent without the extra header.
            chain.proceed(chain.request())
        } else {
            chain.proceed(chain.request().withTransientExtras(extrasProvider))
        }
    }

    companion object {
        fun Request.withTransientExtras(
            extrasProvider: ExtrasProvider
        ): Request {
            // No extra from the provider leaves the request unchanged.
            val extra = extrasProvider.provide() ?: return this
            val (name, secret) = extra
            // header() replaces any existing value under the same name.
            return newBuilder().header(name, secret.value).build()
        }
    }

}
