/*
 * Click listener that hands its stored callback and guarantee package to
 * HomeGuaranteePackagesView.select on each click. Which view was clicked is ignored.
 */
package o;

import android.view.View;

import kotlin.jvm.functions.Function1;

import it.prima.feature.guarantee.home.HomeGuaranteePackagesView;
import it.prima.feature.quotation.home.save.HomeGuaranteePackage;

public final class GuaranteePackageClickListener implements View.OnClickListener {
    private HomeGuaranteePackage guaranteePackage;
    private Function1 callback;

    public GuaranteePackageClickListener(Function1 listener, HomeGuaranteePackage homeGuaranteePackage) {
        this.callback = listener;
        this.guaranteePackage = homeGuaranteePackage;
    }

    @Override
    public final void onClick(View view) {
        // Every click repeats the call with the same pair fixed at construction.
        HomeGuaranteePackagesView.select(this.callback, this.guaranteePackage);
    }
}
