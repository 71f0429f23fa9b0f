/*
 * Forwards a click to WelraLinSelectOwnerFragment along with the Owner captured at construction;
 * the clicked view is ignored.
 */
package o;

import android.view.View;
import it.prima.feature.welralin.domain.Owner;
import it.prima.feature.welralin.selectowner.WelraLinSelectOwnerFragment;

public final class OwnerClickListener implements android.view.View.OnClickListener {
    private WelraLinSelectOwnerFragment fragment;
    private Owner owner;

    public OwnerClickListener(WelraLinSelectOwnerFragment fragment, Owner owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        WelraLinSelectOwnerFragment.onActivityLayout(this.fragment, this.owner);
    }
}
