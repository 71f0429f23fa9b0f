/*
 * On a toolbar navigation click, hands the fragment's parent manager a new onMessageChannelReady
 * built from null, -1 and 0, the same call the back-press callback makes.
 */
package o;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    private AddCardFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getParentFragmentManager().extraCallbackWithResult(this.fragment.getParentFragmentManager().new onMessageChannelReady(null, -1, 0), false);
    }

    public BackClickListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }
}
