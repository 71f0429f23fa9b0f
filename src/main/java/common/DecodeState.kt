package common

/**
 * Position and characters of a decoding loop, shared with the helper methods it calls.
 */
class DecodeState {
    @JvmField
    var index = 0

    @JvmField
    var count = 0

    @JvmField
    var offset = 0

    @JvmField
    var current = '\u0000'

    @JvmField
    var previous = '\u0000'
}
