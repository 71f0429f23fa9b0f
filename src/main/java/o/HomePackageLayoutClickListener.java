/*
 * Click listener bound to one HomePackageSelectionView; every click, whichever view it comes from,
 * calls the static HomePackageSelectionView.onActivityLayout with that owner.
 */
package o;

import android.view.View;

import it.prima.feature.quotation.home.guarantees.HomePackageSelectionView;

public final class HomePackageLayoutClickListener implements android.view.View.OnClickListener {
    private HomePackageSelectionView owner;

    public HomePackageLayoutClickListener(HomePackageSelectionView homePackageSelectionView) {
        this.owner = homePackageSelectionView;
    }

    @Override
    public final void onClick(View view) {
        HomePackageSelectionView.onActivityLayout(this.owner);
    }
}
