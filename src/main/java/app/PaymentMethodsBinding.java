/*
 * Binds the views of the payment-methods layout, which is inflated straight into a caller-supplied
 * parent. Each required view is looked up by ID and held in a field for direct access. The parent
 * itself is the binding's root. The static inflate method is the only way to build an instance. It
 * fails with a NullPointerException that names the first view it cannot find, so a binding never
 * holds a null view.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import it.prima.R;
import it.prima.ui.widget.PagerIndicator;

public final class PaymentMethodsBinding implements LayoutBinding {
    /**
     * Kept private, unlike the other views, so callers can reach only the public fields.
     */
    private LinearLayout selectorsLayout;
    private HorizontalScrollView selectorsScrollView;
    public final TextView addCardButton;
    public final TextView addPayPalButton;
    public final CardView bankTransferSelector;
    public final CardView creditCardsSelector;
    public final TextView deleteCardButton;
    public final TextView deletePayPalButton;
    public final CardView googlePaySelector;
    public final PagerIndicator pagerIndicator;
    public final ViewPager2 paymentMethodsViewPager;
    public final CardView paypalAccountsSelector;
    /**
     * This is the parent passed to inflate, not a view from the layout, because the layout's views
     * are added into that parent.
     */
    private final View rootView;

    /**
     * Private, so instances come only from inflate after every view has been found.
     */
    private PaymentMethodsBinding(View rootView, TextView addCardButton, TextView addPayPalButton, CardView bankTransferSelector, CardView creditCardsSelector, TextView deleteCardButton, TextView deletePayPalButton, CardView googlePaySelector, PagerIndicator pagerIndicator, ViewPager2 paymentMethodsViewPager, CardView paypalAccountsSelector, LinearLayout selectorsLayout, HorizontalScrollView selectorsScrollView) {
        this.rootView = rootView;
        this.addCardButton = addCardButton;
        this.addPayPalButton = addPayPalButton;
        this.bankTransferSelector = bankTransferSelector;
        this.creditCardsSelector = creditCardsSelector;
        this.deleteCardButton = deleteCardButton;
        this.deletePayPalButton = deletePayPalButton;
        this.googlePaySelector = googlePaySelector;
        this.pagerIndicator = pagerIndicator;
        this.paymentMethodsViewPager = paymentMethodsViewPager;
        this.paypalAccountsSelector = paypalAccountsSelector;
        this.selectorsLayout = selectorsLayout;
        this.selectorsScrollView = selectorsScrollView;
    }

    @Override // app.LayoutBinding
    public final View getRoot() {
        // Returns the parent that the layout was inflated into.
        return this.rootView;
    }

    /**
     * Inflates into parent, then looks up all twelve views in a fixed order, and returns a binding
     * only when every lookup succeeds.
     */
    public static PaymentMethodsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent skips all work and throws a NullPointerException whose message is just
        // "parent".
        if (parent != null) {
            // The two-argument inflate attaches the new views to parent, which is why every lookup
            // below searches parent.
            inflater.inflate(R.layout.view_payment_methods, parent);
            // id is set before each lookup, so when a lookup returns null the exception reports
            // that view's resource name and not an earlier one.
            int id = R.id.addCardButton;
            // A view that has the ID but a different class throws ClassCastException here, not the
            // missing-view exception.
            TextView addCardButton = (TextView) ViewLookup.find(parent, R.id.addCardButton);
            if (addCardButton != null) {
                id = R.id.addPayPalButton;
                TextView addPayPalButton = (TextView) ViewLookup.find(parent, R.id.addPayPalButton);
                if (addPayPalButton != null) {
                    id = R.id.bankTransferSelector;
                    CardView bankTransferSelector = (CardView) ViewLookup.find(parent, R.id.bankTransferSelector);
                    if (bankTransferSelector != null) {
                        id = R.id.creditCardsSelector;
                        CardView creditCardsSelector = (CardView) ViewLookup.find(parent, R.id.creditCardsSelector);
                        if (creditCardsSelector != null) {
                            id = R.id.deleteCardButton;
                            TextView deleteCardButton = (TextView) ViewLookup.find(parent, R.id.deleteCardButton);
                            if (deleteCardButton != null) {
                                id = R.id.deletePayPalButton;
                                TextView deletePayPalButton = (TextView) ViewLookup.find(parent, R.id.deletePayPalButton);
                                if (deletePayPalButton != null) {
                                    id = R.id.googlePaySelector;
                                    CardView googlePaySelector = (CardView) ViewLookup.find(parent, R.id.googlePaySelector);
                                    if (googlePaySelector != null) {
                                        id = R.id.pagerIndicator;
                                        PagerIndicator pagerIndicator = (PagerIndicator) ViewLookup.find(parent, R.id.pagerIndicator);
                                        if (pagerIndicator != null) {
                                            id = R.id.paymentMethodsViewPager;
                                            ViewPager2 paymentMethodsViewPager = (ViewPager2) ViewLookup.find(parent, R.id.paymentMethodsViewPager);
                                            if (paymentMethodsViewPager != null) {
                                                id = R.id.paypalAccountsSelector;
                                                CardView paypalAccountsSelector = (CardView) ViewLookup.find(parent, R.id.paypalAccountsSelector);
                                                if (paypalAccountsSelector != null) {
                                                    id = R.id.selectorsLayout;
                                                    LinearLayout selectorsLayout = (LinearLayout) ViewLookup.find(parent, R.id.selectorsLayout);
                                                    if (selectorsLayout != null) {
                                                        id = R.id.selectorsScrollView;
                                                        HorizontalScrollView selectorsScrollView = (HorizontalScrollView) ViewLookup.find(parent, R.id.selectorsScrollView);
                                                        if (selectorsScrollView != null) {
                                                            // Reached only when all twelve lookups are non-null;
                                                            // parent becomes the binding's root.
                                                            return new PaymentMethodsBinding(parent, addCardButton, addPayPalButton, bankTransferSelector, creditCardsSelector, deleteCardButton, deletePayPalButton, googlePaySelector, pagerIndicator, paymentMethodsViewPager, paypalAccountsSelector, selectorsLayout, selectorsScrollView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if googlePaySelector is absent, id still holds R.id.googlePaySelector, and
            // the message ends with that ID's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        throw new NullPointerException("parent");
    }
}
