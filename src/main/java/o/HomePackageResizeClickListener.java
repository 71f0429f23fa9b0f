/*
 * Click listener bound to one HomePackageSelectionView; every click, whichever view it comes from,
 * calls the static HomePackageSelectionView.onActivityResized with that owner.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.home.guarantees.HomePackageSelectionView;

public final class HomePackageResizeClickListener implements android.view.View.OnClickListener {
    private HomePackageSelectionView owner;

    public HomePackageResizeClickListener(HomePackageSelectionView homePackageSelectionView) {
        this.owner = homePackageSelectionView;
    }

    @Override
    public final void onClick(View view) {
        HomePackageSelectionView.onActivityResized(this.owner);
    }
}
