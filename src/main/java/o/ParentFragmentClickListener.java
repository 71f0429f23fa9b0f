/*
 * Click listener that works on the back stack of the given fragment's parent fragment manager.
 */
package o;

import android.view.View;

public final class ParentFragmentClickListener implements View.OnClickListener {
    private HostFragment fragment;

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
        // Pops the parent's back stack
        parentFragmentManager.enqueueAction(parentFragmentManager.new PopBackStackState(null, -1, 0), false);
    }

    public ParentFragmentClickListener(HostFragment fragment) {
        this.fragment = fragment;
    }
}
