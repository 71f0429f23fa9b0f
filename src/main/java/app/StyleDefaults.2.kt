/*
 * Provides six style values computed from a restoreChildFragmentState. Five return a Long from
 * callStartTransitionListener.ICustomTabsCallback, given a value from performOptionsMenuClosed and
 * the state. listener returns a setOnPageChangeListener from getText.extraCallbackWithResult in
 * the same way. Each function passes the state straight through and keeps nothing between calls.
 */
package app

import o.callStartTransitionListener
import o.getText
import o.performOptionsMenuClosed
import o.restoreChildFragmentState
import o.setOnPageChangeListener

object StyleDefaults {

    fun first(state: restoreChildFragmentState): Long =
        callStartTransitionListener.ICustomTabsCallback(
            performOptionsMenuClosed.onRelationshipValidationResult(),
            state
        )

    /**
     * second and third pass identical arguments, both using
     * performOptionsMenuClosed.onActivityResized(), for the same state.
     */
    fun second(state: restoreChildFragmentState): Long =
        callStartTransitionListener.ICustomTabsCallback(performOptionsMenuClosed.onActivityResized(), state)

    fun third(state: restoreChildFragmentState): Long =
        callStartTransitionListener.ICustomTabsCallback(performOptionsMenuClosed.onActivityResized(), state)

    fun fourth(state: restoreChildFragmentState): Long =
        callStartTransitionListener.ICustomTabsCallback(performOptionsMenuClosed.onNavigationEvent(), state)

    fun fifth(state: restoreChildFragmentState): Long =
        callStartTransitionListener.ICustomTabsCallback(performOptionsMenuClosed.extraCallback(), state)

    fun listener(state: restoreChildFragmentState): setOnPageChangeListener =
        getText.extraCallbackWithResult(performOptionsMenuClosed.onActivityLayout(), state)
}
