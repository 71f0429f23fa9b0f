/*
 * Consumer bound to a FragmentManager. Each accepted value is cast to isNullOrEmpty, and its
 * extraCallback() result is passed with false to the manager, but only while the manager's
 * extraCallback() returns true.
 */
package o;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class ResultConsumer implements Consumer {
    public final FragmentManager fragmentManager;

    public ResultConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        FragmentManager fragmentManager = this.fragmentManager;
        isNullOrEmpty isnullorempty = (isNullOrEmpty) obj;
        if (fragmentManager.extraCallback()) {
            fragmentManager.extraCallback(isnullorempty.extraCallback(), false);
        }
    }
}
