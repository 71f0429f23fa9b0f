/*
 * Declares callbacks for when a support action mode starts and finishes, plus a hook that returns
 * the mode for a given callback.
 */
package app;

import androidx.appcompat.view.ActionMode;

public interface ActionModeListener {
    void onSupportActionModeFinished(ActionMode mode);
    void onSupportActionModeStarted(ActionMode mode);
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
