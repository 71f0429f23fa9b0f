/*
 * Starts a floating-type action mode on the given view with the supplied callback.
 */
package o

import android.view.ActionMode
import android.view.View

object ActionModeStarter {
    @JvmStatic
    fun startActionMode(view: View, callback: ActionMode.Callback): ActionMode? = view.startActionMode(callback, ActionMode.TYPE_FLOATING)
}
