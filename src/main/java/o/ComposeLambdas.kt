/*
 * Wraps two lambda bodies once, when the object is first loaded, and exposes only the one built
 * from EmptyContentLambda. Each body is passed with a numeric key to
 * ensureLeftGlow.onActivityLayout, and the result is cast to the three-parameter type. Both bodies
 * call readTypedObject when the low two bits of changed equal 2 and ICustomTabsCallbackStubProxy
 * is true. Otherwise only DefaultContentLambda does further work.
 */
package o

object ComposeLambdas {
    /**
     * Assigned once in init; contentLambda hands back this same instance on every call.
     */
    private val lambda: setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>

    init {
        // The wrapper built from DefaultContentLambda is kept only in this local, so it is not
        // reachable through contentLambda.
        val defaultContent = ensureLeftGlow.onActivityLayout(
            -1187811352, false, DefaultContentLambda
        ) as setOriginatingUid<restoreChildFragmentState, Int, Any>
        lambda = ensureLeftGlow.onActivityLayout(
            -91331245, false, EmptyContentLambda
        ) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>
    }

    @JvmStatic
    fun contentLambda(): setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> = lambda
}

internal object EmptyContentLambda : getPermissionGroupInfo(2),
    setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {

    override fun invoke(p1: restoreChildFragmentState, p2: Int): getGlEsVersion {
        content(p1, p2)
        return getGlEsVersion.INSTANCE
    }

    fun content(state: restoreChildFragmentState, changed: Int) {
        // changed and 3 keeps the two lowest bits. For changed = 6 this gives 2, so with a true
        // state check the body only calls readTypedObject.
        if ((changed and 3) == 2 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject()
        }
    }
}

internal object DefaultContentLambda : getPermissionGroupInfo(2),
    setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {

    override fun invoke(p1: restoreChildFragmentState, p2: Int): getGlEsVersion {
        content(p1, p2)
        return getGlEsVersion.INSTANCE
    }

    fun content(state: restoreChildFragmentState, changed: Int) {
        if ((changed and 3) == 2 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject()
            return
        }
        // Reached when the low bits are not 2 or the state check is false. The state is forwarded
        // with fixed flag arguments.
        setOnScrollChangeListener.ICustomTabsCallback_5.extraCallbackWithResult(
            null, 0.0f, 0.0f, null, 0L, state, 196608, 31
        )
    }
}
