/*
 * Binds the price bar's views (previous price, price, period, discount and proceed button) to a
 * parent view group. The static inflate adds the layout's views straight into the given parent and
 * then builds the binding over that parent, so the parent is both the root that getRoot returns
 * and the place where each view is looked up by id.
 */
package it.prima.feature.quotation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the merge layout view_quotation_price: the parent serves as the root view.
 */
public final class ViewQuotationPriceBinding implements ViewBinding {

    private final View rootView;

    public final TextView previousPriceText;

    public final TextView priceText;

    public final TextView periodText;

    public final TextView discountText;

    public final Button proceedButton;

    private ViewQuotationPriceBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole parent and yields null when no view under it has that id.
        this.previousPriceText = rootView.findViewById(it.prima.R.id.previousPriceText);
        this.priceText = rootView.findViewById(it.prima.R.id.priceText);
        this.periodText = rootView.findViewById(it.prima.R.id.periodText);
        this.discountText = rootView.findViewById(it.prima.R.id.discountText);
        this.proceedButton = rootView.findViewById(it.prima.R.id.proceedButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewQuotationPriceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent throws a NullPointerException naming "parent", because the layout's views
        // have nowhere else to go.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(it.prima.R.layout.view_quotation_price, parent);
        return new ViewQuotationPriceBinding(parent);
    }
}
