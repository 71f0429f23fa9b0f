/*
 * Reports a view's invalidation to its parent; a view without a parent is skipped.
 */
package o

import androidx.compose.ui.platform.AndroidComposeView

public object notifySDKStateChanges {
    @JvmStatic
    fun ICustomTabsCallback(view: AndroidComposeView) {
        val parent = view.parent
        if (parent != null) {
            parent.onDescendantInvalidated(view, view)
        }
    }
}
