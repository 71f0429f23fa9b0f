package o

/**
 * Holds the swapAdapter state: a focus flag, eight SwipeRefreshLayout values and two replaceable
 * mappers from setRecycledViewPool to SwipeRefreshLayout. The eight layouts are created once, when
 * the object is built, so each getter returns the same instance on every call. The enter mapper
 * starts as SwipeRefreshIndexMapper and the exit mapper as SwipeRefreshFactory, and both can be
 * replaced through their setters.
 */
class SwipeRefreshState : swapAdapter {

    /**
     * Starts true; ICustomTabsCallback(Boolean) sets it and onActivityResized() reads it.
     */
    private var canFocus: Boolean = true

    private val next: SwipeRefreshLayout = SwipeRefreshLayout.extraCallback.extraCallback()

    private val previous: SwipeRefreshLayout = SwipeRefreshLayout.extraCallback.extraCallback()

    private val up: SwipeRefreshLayout = SwipeRefreshLayout.extraCallback.extraCallback()

    private val down: SwipeRefreshLayout = SwipeRefreshLayout.extraCallback.extraCallback()

    private val left: SwipeRefreshLayout = SwipeRefreshLayout.extraCallback.extraCallback()

    private val right: SwipeRefreshLayout = SwipeRefreshLayout.extraCallback.extraCallback()

    private val start: SwipeRefreshLayout = SwipeRefreshLayout.extraCallback.extraCallback()

    private val end: SwipeRefreshLayout = SwipeRefreshLayout.extraCallback.extraCallback()

    /**
     * Declared with an in-projected input, so any mapper that accepts a setRecycledViewPool or a
     * supertype of it can be stored.
     */
    private var enter: getStagedSessionErrorCode<in setRecycledViewPool, SwipeRefreshLayout> =
        SwipeRefreshIndexMapper as getStagedSessionErrorCode<in setRecycledViewPool, SwipeRefreshLayout>

    private var exit: getStagedSessionErrorCode<in setRecycledViewPool, SwipeRefreshLayout> =
        SwipeRefreshFactory as getStagedSessionErrorCode<in setRecycledViewPool, SwipeRefreshLayout>

    override fun ICustomTabsCallback(canFocus: Boolean) {
        this.canFocus = canFocus
    }

    override fun onActivityResized(): Boolean {
        return canFocus
    }

    /**
     * The getters map as follows: onPostMessage gives next, onNavigationEvent previous,
     * ICustomTabsCallbackDefault up, extraCallback down, onMessageChannelReady left, onMinimized
     * right, onRelationshipValidationResult start and onActivityLayout end.
     */
    override fun onPostMessage(): SwipeRefreshLayout {
        return next
    }

    override fun onNavigationEvent(): SwipeRefreshLayout {
        return previous
    }

    override fun ICustomTabsCallbackDefault(): SwipeRefreshLayout {
        return up
    }

    override fun extraCallback(): SwipeRefreshLayout {
        return down
    }

    override fun onMessageChannelReady(): SwipeRefreshLayout {
        return left
    }

    override fun onMinimized(): SwipeRefreshLayout {
        return right
    }

    override fun onRelationshipValidationResult(): SwipeRefreshLayout {
        return start
    }

    override fun onActivityLayout(): SwipeRefreshLayout {
        return end
    }

    override fun ICustomTabsCallback(): getStagedSessionErrorCode<setRecycledViewPool, SwipeRefreshLayout> {
        // Casts the in-projected stored type back to the exact interface type. The cast is
        // unchecked and does no runtime check because of generic erasure.
        return enter as getStagedSessionErrorCode<setRecycledViewPool, SwipeRefreshLayout>
    }

    /**
     * This overload replaces the enter mapper, while ICustomTabsCallback() reads it and
     * ICustomTabsCallback(Boolean) sets the focus flag.
     */
    override fun ICustomTabsCallback(code: getStagedSessionErrorCode<in setRecycledViewPool, SwipeRefreshLayout>) {
        enter = code
    }

    override fun extraCallbackWithResult(): getStagedSessionErrorCode<setRecycledViewPool, SwipeRefreshLayout> {
        return exit as getStagedSessionErrorCode<setRecycledViewPool, SwipeRefreshLayout>
    }

    /**
     * This overload replaces the exit mapper, which extraCallbackWithResult() returns, while
     * onActivityLayout() with no argument returns end.
     */
    override fun onActivityLayout(code: getStagedSessionErrorCode<in setRecycledViewPool, SwipeRefreshLayout>) {
        exit = code
    }
}
