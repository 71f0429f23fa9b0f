package o

/**
 * Zero-argument callback that runs the state's primary action and returns UnitValue.
 */
internal class StateCallbackAction(
    private val state: ActionState,
) : LambdaBase(0), Callback0<UnitValue> {
    fun perform() {
        state.runPrimaryAction()
    }

    override fun invoke(): UnitValue {
        perform()
        return UnitValue
    }
}
