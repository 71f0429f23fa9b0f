/*
 * Runs a suspendable two-argument block as a state machine. invoke makes a fresh copy through
 * create, stores the setCCAOnScrollChangeListener as receiver, then starts invokeSuspend. At label
 * 0 it passes the receiver, a ParentFragmentManagerOnMinimizedCallback around callback, and this
 * object as continuation to setShowText.extraCallbackWithResult. Label 1 is where a later resume
 * lands.
 */
package o

internal class ParentFragmentManagerOnMinimized(
    private val callback: getCreatedMillis<getGlEsVersion>,
    transitionContext: registerSessionCallback<in ParentFragmentManagerOnMinimized>?
) : addChildSessionId(2, transitionContext as registerSessionCallback<Any?>?), setOriginatingUid<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first run and 1 once setShowText has been called. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    private var label: Int = 0

    private var receiver: Any? = null

    override fun invokeSuspend(p1: Any?): Any? {
        val COROUTINE_SUSPENDED = isNotInCallRequired.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // An isProfileable.onActivityResized argument makes this step throw its
                // ICustomTabsCallback value instead of continuing.
                if (p1 is isProfileable.onActivityResized) {
                    throw p1.ICustomTabsCallback
                } else {
                    val receiverScope = this.receiver as setCCAOnScrollChangeListener
                    // The label is set before the call so that, if the call suspends, the resume
                    // enters branch 1 rather than repeating the call.
                    this.label = 1

                    if (setShowText.extraCallbackWithResult(
                            receiverScope,
                            ParentFragmentManagerOnMinimizedCallback(millis = this.callback), this as registerSessionCallback<Any>
                        ) == COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }

                    return getGlEsVersion.INSTANCE
                }
            }

            1 -> {
                if (p1 is isProfileable.onActivityResized) {
                    throw p1.ICustomTabsCallback
                } else {
                    return getGlEsVersion.INSTANCE
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Each invoke works on a new instance, so one object's label and receiver are never reused
     * across runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        ((create(p1 as setCCAOnScrollChangeListener, p2 as registerSessionCallback<Any>)) as ParentFragmentManagerOnMinimized).invokeSuspend(
            getGlEsVersion.INSTANCE
        )

    override fun create(p1: Any?, p2: registerSessionCallback<*>?): registerSessionCallback<getGlEsVersion> {
        val transitionContext =
            ParentFragmentManagerOnMinimized(callback = callback, transitionContext = p2 as registerSessionCallback<in ParentFragmentManagerOnMinimized>?)

        transitionContext.receiver = p1
        return transitionContext
    }
}
