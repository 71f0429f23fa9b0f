/*
 * Passes response parsing on to an HttpResponseParser and changes only two failures. A
 * ForbiddenException is thrown again with its message taken from an HttpStatusException built with
 * 403. An UnprocessableEntityException becomes an HttpStatusException with status 422. Every other
 * exception and every normal result pass through unchanged.
 */
package o

import com.braintreepayments.api.ServiceUnavailableException
import java.io.IOException
import java.net.HttpURLConnection
import org.json.JSONException

public class HttpClientWrapper private constructor(
    private val responseParser: ResponseParser,
) : ResponseParser {

    public constructor() : this(HttpResponseParser())

    @Throws(ServiceUnavailableException::class, IOException::class, ClientErrorException::class, ServerErrorException::class, RequestFailedException::class, ApiException::class, HttpStatusException::class, HttpResponseException::class, ForbiddenException::class, JSONException::class)
    public override fun parseResponse(timeout: Int, connection: HttpURLConnection): String {
        return try {
            var result = responseParser.parseResponse(timeout, connection)
            result
        } catch (e: ForbiddenException) {
            throw ForbiddenException(HttpStatusException(403, e.message).message)
        } catch (e: UnprocessableEntityException) {
            throw HttpStatusException(422, e.message)
        }
    }

    public companion object
}
