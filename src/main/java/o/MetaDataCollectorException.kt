/*
 * An IOException with a message and an optional cause that defaults to null.
 */
package o

import java.io.IOException

class MetaDataCollectorException(
    message: String,    
    cause: Throwable? = null
) : IOException(message, cause)
