/*
 * Decides whether an existing getFullClassName can be reused for a new onActivityPreCreated or
 * must be replaced by a new one. Subclasses supply the conversion from a state value to that
 * input.
 */
package o

abstract class LifecycleState<T>(factory: getCreatedMillis<out T>) :
    setExitSharedElementCallback<T>(factory) {

    override fun extraCallbackWithResult(
        provided: onActivityPreCreated<T>,
        previous: getFullClassName<T>
    ): getFullClassName<T> {
        // A previous markState is kept only while onMessageChannelReady holds, and it is updated
        // with the new value first. dispatchToOnItemTouchListeners is kept on an equal value with
        // the flags allowing it. setSharedElementReturnTransition is kept when extraCallback
        // returns the very same object.
        return when {
            previous is markState<T> -> if (provided.onMessageChannelReady()) {
                previous.onActivityResized().extraCallbackWithResult(provided.onActivityResized())
                previous
            } else {
                null
            }
            previous is dispatchToOnItemTouchListeners<T> -> previous.takeIf { (provided.onActivityLayout || provided.onActivityResized !== null) && !provided.ICustomTabsCallback && provided.onActivityResized() == it.onActivityResized() }
            previous is setSharedElementReturnTransition<T> -> previous.takeIf { provided.extraCallback() === it.onActivityResized() }
            else -> null
        } ?: when {
            provided.onMessageChannelReady() -> markState(
                provided.onActivityLayout()
                    ?: registerForContextMenu.onActivityLayout(
                        provided.onActivityResized,
                        provided.extraCallbackWithResult() ?: findInterceptingOnItemTouchListener
                    )
            )

            provided.extraCallback() != null -> setSharedElementReturnTransition(
                provided.extraCallback()!!
            )

            provided.onActivityLayout() != null -> markState(provided.onActivityLayout()!!)
            else -> dispatchToOnItemTouchListeners(provided.onActivityResized())
        }
    }

    abstract fun onActivityResized(state: T): onActivityPreCreated<T>
}
