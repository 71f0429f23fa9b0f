/*
 * A request is created only through its Builder, which fixes the method and URL up front.
 */
package o

class HttpRequest private constructor(
    val method: HttpMethod,
    val url: String,
    val headers: List<Header>,
    val body: RequestBody?,
) {

    class Builder(
        private val method: HttpMethod,
        private val url: String,
    ) {
        val headers: MutableList<Header> = mutableListOf()

        internal var body: RequestBody? = null

        /**
         * The built request holds the builder's own header list, so headers added after build()
         * also appear in it.
         */
        fun build() = HttpRequest(
            method = method,
            url = url,
            headers = headers,
            body = body,
        )
    }
}
