/*
 * Works like the other buildStateFlow, but tracks setTrackDrawable events. The collecting block
 * stored in state is replaced whenever id reports that the source changed.
 */
package o

fun setCollapseContentDescription.buildStateFlow(state: restoreChildFragmentState, id: Int): findNextViewToFocus<Boolean> {
    var remembered = state.ICustomTabsService()
    if (remembered === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
        remembered = registerForContextMenu.onActivityLayout(false, findInterceptingOnItemTouchListener)
        state.onActivityLayout(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val stateFlow = remembered as internalPathIteratorSize<Boolean>
    // The collecting block is rebuilt when this source is reported as changed.
    val sourceChanged = ((id and 0xe) xor 6) > 4 && state.extraCallback(this) || (id and 6) == 4
    var collector = state.ICustomTabsService()
    // Because && binds before ||, an id whose bits masked by 6 equal 4, such as 4 or 12, always
    // rebuilds the block. An id of 2 or 6 rebuilds it only when the slot has no block yet. Values
    // such as 0, 8 or 10 let state.extraCallback(this) decide.
    if (sourceChanged || collector === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
        // A rebuilt block starts from an empty list, so items tracked by an earlier block are not
        // carried over.
        val collectEvents: suspend getCurrencySymbol.() -> Unit = {
            val availableItems = arrayListOf<setTrackDrawable.extraCallback>()
            this@buildStateFlow.extraCallbackWithResult().collect { event ->
                when (event) {
                    is setTrackDrawable.extraCallback -> availableItems.add(event)

                    is setTrackDrawable.onActivityResized -> availableItems.remove(event.onActivityLayout())
                }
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
