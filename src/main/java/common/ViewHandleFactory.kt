/*
 * Functional interface producing a ViewHandle for a View; defaultBridge delegates to
 * ViewHandles.forView.
 */
package common

import android.view.View

fun interface ViewHandleFactory {
    fun create(view: View): ViewHandle

    companion object {
        val defaultBridge: ViewHandleFactory = ViewHandleFactory { ViewHandles.forView(view = it) }
    }
}
