package o

/**
 * Kind of input that a nested scroll delta comes from.
 */
@JvmInline
value class ChangeSource(
    private val value: Int
) {

    companion object {
        val userInput: ChangeSource = ChangeSource(1)

        val sideEffect: ChangeSource = ChangeSource(2)

        var relocate: ChangeSource = ChangeSource(3)
    }

    /**
     * Any value other than the three companion constants prints as Invalid.
     */
    override fun toString(): String = when (this) {
        userInput -> "UserInput"
        sideEffect -> "SideEffect"
        relocate -> "Relocate"
        else -> "Invalid"
    }
}
