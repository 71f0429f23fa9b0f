/*
 * Runtime exception whose message and cause are the constructor arguments, both null when omitted.
 */
package o

class WrapperException(
    private val detailMessage: String? = null,
    private val detailCause: Throwable? = null
) : RuntimeException() {

    override val message: String?
        get() = detailMessage

    override val cause: Throwable?
        get() = detailCause
}
