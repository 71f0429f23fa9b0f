/*
 * Inflates the change-phone-number request layout and exposes its views as typed fields. inflate
 * looks up four required children in a fixed order, and if any lookup returns null it throws an
 * exception naming that view. The binding is built only when all four lookups succeed.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import it.prima.ui.widget.PhoneNumberField;

public final class ChangePhoneNumberRequestBinding implements ViewBinding{
    public final PhoneNumberField phoneNumberField;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final Button continueButton;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The constructor is private, so instances come only from inflate, after every view has been
     * found.
     */
    private ChangePhoneNumberRequestBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, Button continueButton, PhoneNumberField phoneNumberField, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.phoneNumberField = phoneNumberField;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ChangePhoneNumberRequestBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated tree is attached to nothing, so
        // the caller must add getRoot() to a container itself.
        View view = layoutInflater.inflate(it.prima.R.layout.activity_change_phone_number_request, null, false);
        // missingId is set just before each lookup, so at the throw it holds the ID that failed.
        // For example, if the button and the field are found but the scroll view is not, the
        // message names scrollView.
        int missingId = it.prima.R.id.continueButton;
        Button button = (Button) ViewBindings.findChildViewById(view, it.prima.R.id.continueButton);
        if (button != null) {
            missingId = it.prima.R.id.phoneNumberField;
            PhoneNumberField field = (PhoneNumberField) ViewBindings.findChildViewById(view, it.prima.R.id.phoneNumberField);
            if (field != null) {
                missingId = it.prima.R.id.scrollView;
                androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(view, it.prima.R.id.scrollView);
                if (scrollView != null) {
                    missingId = it.prima.R.id.toolbar;
                    androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, it.prima.R.id.toolbar);
                    if (toolbar != null) {
                        // The cast assumes the layout's top-level element is a CoordinatorLayout;
                        // any other root type makes this line throw ClassCastException.
                        return new ChangePhoneNumberRequestBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) view, button, field, scrollView, toolbar);
                    }
                }
            }
        }
        // The ID is turned into its resource name, so the message shows a readable name instead of
        // a raw integer.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
