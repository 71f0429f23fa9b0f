/*
 * View binding for the guarantee selection screen. inflate adds the layout to the given parent,
 * then looks up six required child views by id and keeps them with the parent as the root. Callers
 * use the public buttons and the content view; the shadow view and the actions container are held
 * privately. Lookup stops at the first missing view, and the exception names that view's resource.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import it.prima.feature.quotation.ui.guarantees.QuoteGuaranteeSelectionContentView;

public final class QuoteGuaranteeSelectionBinding implements RootViewProvider {
    public final Button addToInsuranceBtn;
    private View actionsShadowView;
    public final QuoteGuaranteeSelectionContentView quoteGuaranteeSelectionContentView;
    public final Button removeBtn;
    /**
     * The ViewGroup passed to inflate, which getRoot returns; no separate root of the inflated
     * layout is kept.
     */
    private final View rootView;
    private androidx.constraintlayout.widget.ConstraintLayout quotationDetailActionsView;
    public final Button updateBtn;

    private QuoteGuaranteeSelectionBinding(View rootView, View actionsShadowView, Button addToInsuranceBtn, androidx.constraintlayout.widget.ConstraintLayout quotationDetailActionsView, QuoteGuaranteeSelectionContentView quoteGuaranteeSelectionContentView, Button removeBtn, Button updateBtn) {
        this.rootView = rootView;
        this.actionsShadowView = actionsShadowView;
        this.addToInsuranceBtn = addToInsuranceBtn;
        this.quotationDetailActionsView = quotationDetailActionsView;
        this.quoteGuaranteeSelectionContentView = quoteGuaranteeSelectionContentView;
        this.removeBtn = removeBtn;
        this.updateBtn = updateBtn;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The parent must be non-null because the layout is inflated straight into it. A null parent
     * throws before anything is inflated.
     */
    public static QuoteGuaranteeSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this form of LayoutInflater.inflate attaches the new views to
        // viewGroup, which is why every lookup below searches viewGroup.
        layoutInflater.inflate(it.prima.R.layout.view_quote_guarantee_selection, viewGroup);
        // Tracks the id of the view currently looked up, for the error message.
        int i = it.prima.R.id.actionsShadowView;
        View actionsShadowView = ViewFinder.findChildViewById(viewGroup, it.prima.R.id.actionsShadowView);
        // Each nested check runs only if the previous view was found, and i is updated before each
        // lookup, so on failure i holds the id that was not found. For example, if removeBtn is
        // absent, the exception reports removeBtn's resource name.
        if (actionsShadowView != null) {
            i = it.prima.R.id.addToInsuranceBtn;
            Button addButton = (Button) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.addToInsuranceBtn);
            if (addButton != null) {
                i = it.prima.R.id.quotationDetailActionsView;
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.quotationDetailActionsView);
                if (constraintLayout != null) {
                    i = it.prima.R.id.quoteGuaranteeSelectionContentView;
                    QuoteGuaranteeSelectionContentView quoteGuaranteeSelectionContentView = (QuoteGuaranteeSelectionContentView) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.quoteGuaranteeSelectionContentView);
                    if (quoteGuaranteeSelectionContentView != null) {
                        i = it.prima.R.id.removeBtn;
                        Button removeButton = (Button) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.removeBtn);
                        if (removeButton != null) {
                            i = it.prima.R.id.updateBtn;
                            Button updateButton = (Button) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.updateBtn);
                            if (updateButton != null) {
                                return new QuoteGuaranteeSelectionBinding(viewGroup, actionsShadowView, addButton, constraintLayout, quoteGuaranteeSelectionContentView, removeButton, updateButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id in i into its
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
    }
}
