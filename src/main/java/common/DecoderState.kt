package common

/** The position of NetworkingModule's string decoder. */
class DecoderState {
    @JvmField
    var index: Int = 0

    @JvmField
    var length: Int = 0

    @JvmField
    var current: Char = '\u0000'

    @JvmField
    var rotation: Int = 0
}
