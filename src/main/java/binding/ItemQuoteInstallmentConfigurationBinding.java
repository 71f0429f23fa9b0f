/*
 * Binds a row holding an InstallmentConfigurationSwitchView and an ImageButton inside a
 * ConstraintLayout. inflate inflates against parent and attaches on request. It then resolves
 * contentBarrier, the switch view and the button in that order, throwing a NullPointerException
 * that names the first one not found. The barrier must be present but is held in a private field.
 * Callers work with the switch, the button and the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.feature.quotation.motor.guarantees.InstallmentConfigurationSwitchView;

public final class ItemQuoteInstallmentConfigurationBinding implements LayoutBinding {
    public final InstallmentConfigurationSwitchView installmentConfigurationSwitchView;

    public final ImageButton monthlyInfoButton;

    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier is positioned by the views it references. It is kept private, so
     * callers cannot reach it through the binding.
     */
    private Barrier contentBarrier;

    private ItemQuoteInstallmentConfigurationBinding(ConstraintLayout rootView, Barrier contentBarrier,
            InstallmentConfigurationSwitchView installmentConfigurationSwitchView, ImageButton monthlyInfoButton) {
        this.rootView = rootView;
        this.contentBarrier = contentBarrier;
        this.installmentConfigurationSwitchView = installmentConfigurationSwitchView;
        this.monthlyInfoButton = monthlyInfoButton;
    }

    /**
     * parent supplies layout params for the root. The view is attached only when flag is set;
     * otherwise the caller adds it.
     */
    public static ItemQuoteInstallmentConfigurationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean flag) {
        View root = inflater.
                        inflate(it.prima.R.layout.item_quote_installment_configuration, parent, false);
        if (flag) {
            parent.addView(root);
        }
        // i always holds the ID under lookup. For example, if the switch view is missing, the
        // barrier check has already passed, i is R.id.installmentConfigurationSwitchView, and that
        // is the name in the message.
        int i = it.prima.R.id.contentBarrier;
        Barrier contentBarrier = (Barrier) ViewLookup.findChildViewById(root, i);
        if (contentBarrier!=null) {
            i = it.prima.R.id.installmentConfigurationSwitchView;
            InstallmentConfigurationSwitchView installmentConfigurationSwitchView = (InstallmentConfigurationSwitchView) ViewLookup.findChildViewById(root, i);
            if (installmentConfigurationSwitchView!=null) {
                i = it.prima.R.id.monthlyInfoButton;
                ImageButton monthlyInfoButton = (ImageButton) ViewLookup.findChildViewById(root, i);
                if (monthlyInfoButton!=null) {
                    // The root cast assumes a ConstraintLayout. Any other top element fails with
                    // ClassCastException after all three lookups succeed.
                    return new ItemQuoteInstallmentConfigurationBinding((ConstraintLayout) root, contentBarrier,
                            installmentConfigurationSwitchView, monthlyInfoButton);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
