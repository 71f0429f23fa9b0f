/*
 * An IOException whose message and cause both default to null. @JvmOverloads gives Java callers
 * each constructor form.
 */
package o

import java.io.IOException

public open class TransportException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)
