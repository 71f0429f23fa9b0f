/*
 * Zero-argument action that calls runSecondaryAction on the captured ActionState each time it is
 * invoked.
 */
package o

internal class ForwardingCallbackAction(
    private val state: ActionState,
) : LambdaBase(0), Callback0<UnitValue> {
    fun perform() {
        state.runSecondaryAction()
    }

    override fun invoke(): UnitValue {
        perform()
        return UnitValue
    }
}
