/*
 * Wraps an Int as a typed input kind. The private constructor limits values to Touch (1) and
 * Keyboard (2).
 */
package o

@JvmInline
value class InputKind private constructor(val value: Int) {
    
    override fun toString(): String {
        return when (this) {
            Touch -> "Touch"
            Keyboard -> "Keyboard"
            else -> "Error"
        }
    }
    
    companion object {
        val Touch: InputKind = InputKind(1)
        val Keyboard: InputKind = InputKind(2)
    }
}
