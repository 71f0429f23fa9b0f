/*
 * Wraps a packed Long key identifier in an inline value class and names constants for back,
 * directional, tab, enter, escape and paging keys.
 */
package app

/**
 * A keyboard key. The Android key code is held in the upper 32 bits of [keyCode].
 */
@JvmInline
internal value class KeyCode(val keyCode: Long) {

    /**
     * Prints the packed Long, not the shifted-down key code, so Back shows 17179869184.
     */
    override fun toString(): String = "Key code: $keyCode"

    companion object {
        /**
         * 17179869184 is 4 shifted left by 32, so Back carries key code 4 with the lower 32 bits
         * zero.
         */
        val Back: KeyCode = KeyCode(17179869184L)
        val DpadUp: KeyCode = KeyCode(81604378624L)
        val DpadDown: KeyCode = KeyCode(85899345920L)
        val DpadLeft: KeyCode = KeyCode(90194313216L)
        val DpadRight: KeyCode = KeyCode(94489280512L)
        val DpadCenter: KeyCode = KeyCode(98784247808L)
        val Tab: KeyCode = KeyCode(261993005056L)
        val Enter: KeyCode = KeyCode(283467841536L)
        val Escape: KeyCode = KeyCode(476741369856L)
        val PageUp: KeyCode = KeyCode(395136991232L)
        val PageDown: KeyCode = KeyCode(399431958528L)
        val NumPadEnter: KeyCode = KeyCode(687194767360L)
    }
}
