package o

internal class ExtraResultContinuation(
    private val flow: PaymentFlow,
    completion: registerSessionCallback<*>?
) : abandon(completion as registerSessionCallback<Any?>?) {

    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var state: Any? = null

    /**
     * This is the resume path for awaitResult. The arguments are null, and the resume value is
     * kept in result and passed via this.
     */
    final override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return PaymentFlow.awaitResult(flow, null, null, null, this)
    }
}
