/*
 * Inflates the issuing-company item layout and binds its three child views by id. inflate builds
 * the view, attaches it only if asked, then looks the children up in a fixed order and passes them
 * to the private constructor, so a binding exists only when all three are present; getRoot returns
 * the ConstraintLayout root.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;

public final class ItemQuoteIssuingCompanyBinding implements ViewBinding {
    public final AppCompatImageView compensationTypeButton;
    public final TextView issuingCompanySubtitleView;
    /**
     * Private and not final, so outside code cannot read it, yet inflate still fails if the title
     * view is absent.
     */
    private TextView issuingCompanyTitleView;
    public final ConstraintLayout rootLayout;

    private ItemQuoteIssuingCompanyBinding(ConstraintLayout rootLayout, AppCompatImageView compensationTypeButton, TextView issuingCompanySubtitleView, TextView issuingCompanyTitleView) {
        this.rootLayout = rootLayout;
        this.compensationTypeButton = compensationTypeButton;
        this.issuingCompanySubtitleView = issuingCompanySubtitleView;
        this.issuingCompanyTitleView = issuingCompanyTitleView;
    }

    /**
     * The inflated view is attached to viewGroup only when attachToParent is true.
     */
    public static ItemQuoteIssuingCompanyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false still uses viewGroup for layout params; when attachToParent
        // is true the view is added before the lookups, so a missing child throws after the view
        // has already joined viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_quote_issuing_company, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Lookups run button, subtitle, title, and the exception names the first missing id in
        // that order; a view of another type under one of these ids fails its cast with
        // ClassCastException instead.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.compensationTypeButton);
        if (appCompatImageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.issuingCompanySubtitleView);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.issuingCompanyTitleView);
                if (textView2 != null) {
                    return new ItemQuoteIssuingCompanyBinding((ConstraintLayout) inflate, appCompatImageView, textView, textView2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.issuingCompanyTitleView)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.issuingCompanySubtitleView)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.compensationTypeButton)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
