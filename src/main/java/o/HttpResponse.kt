/*
 * Holds a response's status, headers and body, which is either held ready-made or read from a
 * source.
 */
package o

class HttpResponse private constructor(
    val statusCode: Int,
    val headers: List<Header>,
    private val cachedBody: ResponseBody?,
    private val bodySource: BodySource?,
) {
    /**
     * The held body comes first; otherwise each call reads the whole source, from offset 0 to its
     * size, into a new Buffer.
     */
    fun body(): ResponseBody? {
        return cachedBody ?: bodySource?.let { Buffer().apply { it.readAt(this, 0, it.size()) } }
    }

    class Builder(val statusCode: Int) {
        val headers: MutableList<Header> = mutableListOf()
        internal var body: ResponseBody? = null
        internal var bodySource: BodySource? = null
    }
}
