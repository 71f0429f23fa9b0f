/*
 * Holds a growable list of requester nodes and walks the modifier nodes under each one, passing
 * every FocusTargetNode it reaches to a caller-supplied predicate. The two companion instances are
 * identity sentinels that findFocusTarget refuses to run on. The walk keeps one branch stack per
 * requester node, and it skips any node or subtree whose flag word lacks bit 0x400. A
 * FocusTargetNode either gets the predicate directly or is handed to
 * startScaleDownReturnToStartAnimation.onActivityResized along with the predicate.
 */
package o

import androidx.compose.ui.focus.FocusTargetNode

class FocusRequester {
    /**
     * The backing array starts with 16 null slots, and onActivityLayout is read as the number of
     * registered nodes.
     */
    private val focusRequesterNodes = predictiveItemAnimationsEnabled<finishSpinner>(arrayOfNulls(16))
    fun getFocusRequesterNodes(): predictiveItemAnimationsEnabled<finishSpinner> {
        return this.focusRequesterNodes
    }

    // Visits the focus target children of every attached requester node until one is handled.
    fun findFocusTarget(onTarget: (FocusTargetNode) -> Boolean): Boolean {
        // Both sentinels are compared by identity, and error throws IllegalStateException, so
        // calling this on Default or Cancel always fails.
        if (this === Companion.getDefault()) error("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
        if (this === Companion.getCancel()) error("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n")
        // An empty list means no requester node has been registered yet, and this throws before
        // any walk starts.
        if (focusRequesterNodes.onActivityLayout == 0) error("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
        val requesterNodes = focusRequesterNodes
        val size = requesterNodes.onActivityLayout
        var found = false

        // The body below is a do-while that runs at least once, so this guard keeps it from
        // reading slot 0 of an empty list.
        if (size > 0) {
            val content = requesterNodes.extraCallbackWithResult
            var i = 0
            do {
                // Any element that is not an onBackStackChangeProgressed throws ClassCastException
                // here.
                val requesterNode = content[i] as onBackStackChangeProgressed
                if (!requesterNode.onTransact().writeTypedObject()) throw IllegalStateException("visitChildren called on an unattached node")
                // Each requester node gets a fresh branch stack, so branches left over from one
                // node are never walked for the next.
                val branches =
                    predictiveItemAnimationsEnabled<offsetPositionRecordsForMove.onActivityResized>(
                        arrayOfNulls(16)
                    )
                val child = requesterNode.onTransact().ICustomTabsCallbackStub()
                // With no child, onBackStackChanged.onActivityResized receives the requester's own
                // node to expand into branches; otherwise that child is the only starting branch.
                if (child == null) onBackStackChanged.onActivityResized(
                    branches,
                    requesterNode.onTransact()
                )
                else branches.onActivityLayout(child)

                branchLoop@ while (branches.onActivityLayout != 0) {
                    // Takes the entry at the last index, so the most recently added branch is
                    // visited first.
                    val branch =
                        branches.extraCallbackWithResult(branches.onActivityLayout - 1)
                    // When the branch's asBinder flags lack bit 0x400, the branch is expanded into
                    // further branches instead of walked along its chain.
                    if ((branch.asBinder() and 0x400) == 0) {
                        onBackStackChanged.onActivityResized(branches, branch)
                        continue
                    }
                    // Follows the chain through ICustomTabsCallbackStub() until it finds the first
                    // node whose getInterfaceDescriptor has bit 0x400.
                    var node: offsetPositionRecordsForMove.onActivityResized? = branch
                    while (node != null) {
                        if ((node.getInterfaceDescriptor() and 0x400) != 0) {
                            // Created lazily, and only when a delegating node has two or more
                            // matching delegates.
                            var stack: predictiveItemAnimationsEnabled<offsetPositionRecordsForMove.onActivityResized>? = null
                            while (node != null) {
                                if (node is FocusTargetNode) {
                                    val handled = if (node.onRelationshipValidationResult().onActivityResized()) {
                                        onTarget(node)
                                    } else {
                                        startScaleDownReturnToStartAnimation.onActivityResized(
                                            node,
                                            setRecycledViewPool.ICustomTabsCallback.ICustomTabsCallback(),
                                            onTarget
                                        )
                                    }
                                    // The labelled break ends only this requester node's walk, so
                                    // the do-while still moves on to the next requester node and
                                    // found stays true.
                                    if (handled) {
                                        found = true
                                        break@branchLoop
                                    }
                                } else if ((node.getInterfaceDescriptor() and 0x400) != 0 && node is setCurrentValue) {
                                    // Counts the delegates that carry bit 0x400. With delegates A,
                                    // B and C all matching, node becomes A; at B both A and B are
                                    // pushed and node is cleared; at C, C is pushed.
                                    var delegate = node.ICustomTabsCallbackStub
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.getInterfaceDescriptor() and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) stack =
                                                    predictiveItemAnimationsEnabled<offsetPositionRecordsForMove.onActivityResized>(
                                                        arrayOfNulls(16)
                                                    )
                                                if (node != null) {
                                                    stack.onActivityLayout(node)
                                                    node = null
                                                }
                                                stack.onActivityLayout(delegate)
                                            }
                                        }
                                        delegate = delegate.ICustomTabsCallbackStub()
                                    }
                                    // With exactly one match, the loop re-checks that delegate in
                                    // place and never touches the stack.
                                    if (count == 1) continue
                                }
                                // Takes the next node from the stack when zero or several
                                // delegates matched, or after a non-target node.
                                node = onBackStackChanged.extraCallbackWithResult(stack)
                            }
                            // Leaves the chain after its first matching node, so later nodes in
                            // that chain are not walked.
                            break
                        }
                        node = node.ICustomTabsCallbackStub()
                    }
                }
            } while (++i < size)
        }
        return found
    }

    companion object {
        private val default = FocusRequester()
        private val cancel = FocusRequester()

        fun getDefault() = default
        fun getCancel() = cancel
    }
}
