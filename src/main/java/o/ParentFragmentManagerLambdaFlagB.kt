/*
 * Works like ParentFragmentManagerLambdaFlagA but passes a different number to the state's
 * ICustomTabsCallback. It shares one INSTANCE.
 */
package o

internal class ParentFragmentManagerLambdaFlagB : getPermissionGroupInfo(2), setOriginatingUid<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val state = p1 as restoreChildFragmentState
        val number = p2 as Number
        // The element is built between this call and state.onPostMessage, so the two state calls
        // enclose onActivityLayout.
        state.ICustomTabsCallback(58488196)

        val listener = setOnScrollChangeListener.ICustomTabsCallback_5
        val element = setOnScrollChangeListener.onActivityLayout(state)
        state.onPostMessage()
        return element
    }

    companion object {
        @JvmField
        val INSTANCE = ParentFragmentManagerLambdaFlagB()
    }
}
