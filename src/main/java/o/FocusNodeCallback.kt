/*
 * Wraps setRefreshing.extraCallbackWithResult as a node predicate for focus targets, and treats a
 * null result as false.
 */
package o

import androidx.compose.ui.focus.FocusTargetNode

object FocusNodeCallback : (FocusTargetNode) -> Boolean {
    override fun invoke(node: FocusTargetNode): Boolean {
        return setRefreshing.extraCallbackWithResult(
            node,
            setRecycledViewPool.ICustomTabsCallback.ICustomTabsCallback(),
        ) ?: false
    }
}
