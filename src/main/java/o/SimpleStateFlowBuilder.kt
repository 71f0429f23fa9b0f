/*
 * Keeps a Boolean flow and a collecting block in two state slots, read in that order, and starts
 * the block against the receiver's event stream. The block adds items on one event type and
 * removes them on the other. After each event it publishes whether any items remain.
 */
package o

fun setCollapseContentDescription.buildStateFlow(state: restoreChildFragmentState): findNextViewToFocus<Boolean> {
    var remembered = state.ICustomTabsService()
    if (remembered === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
        remembered = registerForContextMenu.onActivityLayout(false, findInterceptingOnItemTouchListener)
        state.onActivityLayout(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val stateFlow = remembered as internalPathIteratorSize<Boolean>

    var collector = state.ICustomTabsService()
    if (collector === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
        val collectEvents: suspend getCurrencySymbol.() -> Unit = {
            val availableItems = arrayListOf<setBackInvokedCallbackEnabled.ICustomTabsCallback>()
            this@buildStateFlow.extraCallbackWithResult().collect { event ->
                when (event) {
                    is setBackInvokedCallbackEnabled.ICustomTabsCallback -> availableItems.add(event)

                    is setBackInvokedCallbackEnabled.onActivityResized -> availableItems.remove(event.extraCallback())
                }
                // Publishes after every event, even a removal of an item that is not in the list.
                // Adding A and B then removing A gives true, and removing B next gives false.
                stateFlow.extraCallbackWithResult(availableItems.isNotEmpty())
            }
        }
        collector = collectEvents
        state.onActivityLayout(collector)
    }
    @Suppress("UNCHECKED_CAST")
    getSupportFragmentManager.extraCallback(this, collector as suspend getCurrencySymbol.() -> Unit, state)
    return stateFlow

}
