/*
 * Forwards a click to the select-owner fragment's static handler with the fragment captured at
 * construction; the clicked view is not used.
 */
package o;

import android.view.View;

public final class SelectOwnerClickListener implements View.OnClickListener {
    private it.prima.feature.welralin.selectowner.WelraLinSelectOwnerFragment fragment;

    public SelectOwnerClickListener(it.prima.feature.welralin.selectowner.WelraLinSelectOwnerFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public final void onClick(View view) {
		it.prima.feature.welralin.selectowner.WelraLinSelectOwnerFragment.onSelectOwnerClick(this.fragment);
	}
}
