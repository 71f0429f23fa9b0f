/*
 * Binds the views of a phone number field layout, which is inflated with a merge root into a
 * parent supplied by the caller. It keeps typed references to the error, label, secondary label,
 * text field and prefix views. bind inflates the layout, looks up each view by ID, and either
 * returns the binding or throws an exception naming the first view it could not find. getRoot
 * returns the parent itself.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import it.prima.R;
import it.prima.ui.widget.TextField;

public final class PhoneNumberFieldBinding implements RootViewBinding
{
    /**
     * Holds the parent given to bind, since a merge layout has no root view of its own.
     */
    private final View rootView;
    public final TextView errorPhoneTextView;
    public final TextView phoneNumberLabelTextView;
    public final TextView phoneNumberSecondaryLabelTextView;
    public final TextField phoneNumberTextField;
    private TextView prefixTextView;
    
    private PhoneNumberFieldBinding(final View rootView, final TextView errorPhoneTextView, final TextView phoneNumberLabelTextView, final TextView phoneNumberSecondaryLabelTextView, final TextField phoneNumberTextField, final TextView prefixTextView) {
        this.rootView = rootView;
        this.errorPhoneTextView = errorPhoneTextView;
        this.phoneNumberLabelTextView = phoneNumberLabelTextView;
        this.phoneNumberSecondaryLabelTextView = phoneNumberSecondaryLabelTextView;
        this.phoneNumberTextField = phoneNumberTextField;
        this.prefixTextView = prefixTextView;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
    
    /**
     * The parent must be non-null because a merge layout can only be inflated into an existing
     * group. A null parent throws NullPointerException with the message "parent".
     */
    public static PhoneNumberFieldBinding bind(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.merge_phone_number_field, viewGroup);
            // id is updated before each lookup, so on failure the exception names the first
            // missing resource. For example, if only the text field is absent, it names
            // phoneNumberTextField.
            int id = R.id.errorPhoneTextView;
            final TextView textView = (TextView)ViewFinder.findChildViewById(viewGroup, R.id.errorPhoneTextView);
            if (textView != null) {
                id = R.id.phoneNumberLabelTextView;
                final TextView textView2 = (TextView)ViewFinder.findChildViewById(viewGroup, R.id.phoneNumberLabelTextView);
                if (textView2 != null) {
                    id = R.id.phoneNumberSecondaryLabelTextView;
                    final TextView textView3 = (TextView)ViewFinder.findChildViewById(viewGroup, R.id.phoneNumberSecondaryLabelTextView);
                    if (textView3 != null) {
                        id = R.id.phoneNumberTextField;
                        final TextField textField = (TextField)ViewFinder.findChildViewById(viewGroup, R.id.phoneNumberTextField);
                        if (textField != null) {
                            id = R.id.prefixTextView;
                            final TextView textView4 = (TextView)ViewFinder.findChildViewById(viewGroup, R.id.prefixTextView);
                            if (textView4 != null) {
                                return new PhoneNumberFieldBinding((View)viewGroup, textView, textView2, textView3, textField, textView4);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(id)));
        }
        throw new NullPointerException("parent");
    }
}
