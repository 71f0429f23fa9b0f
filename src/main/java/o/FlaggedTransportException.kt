/*
 * A TransportException that carries a mutable notEnabled flag, false unless passed; JvmOverloads
 * gives Java a constructor that takes only the reason.
 */
package o

internal open class FlaggedTransportException @JvmOverloads constructor(
    reason: String,
    @JvmField var notEnabled: Boolean = false
) : TransportException(reason)
