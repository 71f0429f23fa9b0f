package common

/** The position of the feedback dialog's string decoder over its pairs of characters. */
class CipherState {
    @JvmField
    var position: Int = 0

    @JvmField
    var firstChar: Char = '\u0000'

    @JvmField
    var secondChar: Char = '\u0000'

    @JvmField
    var firstRow: Int = 0

    @JvmField
    var firstColumn: Int = 0

    @JvmField
    var secondRow: Int = 0

    @JvmField
    var secondColumn: Int = 0
}
