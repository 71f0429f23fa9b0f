package o

internal class RetryContinuation(
    private val flow: PaymentFlow,
    completion: registerSessionCallback<*>?
) : abandon(completion as registerSessionCallback<Any?>?) {

    @JvmField
    var state: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    /**
     * Arguments are null on re-entry. The resume value and the flagged label travel through this
     * object.
     */
    final override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return PaymentFlow.sendToken(flow, null, null, this)
    }
}
