/*
 * Part of the hidden-string runtime's refusing stand-in (README): the position and last char of a
 * table decoder. It holds state only; nothing here decodes.
 */
package o

class SessionStoreV3Module {
    @JvmField
    var dispatchDisplayHint: Int = 0

    @JvmField
    var getDrawableState: Char = '\u0000'

    @JvmField
    var cancel: Char = '\u0000'

    @JvmField
    var startPreview: Int = 0
}
