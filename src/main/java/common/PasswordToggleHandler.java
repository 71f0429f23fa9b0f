/*
 * Controls an end icon that shows or hides a password field's text. It keeps the icon resource,
 * one shared click listener, and the attached EditText. Visibility is worked out from the field
 * itself: the text counts as hidden only while a PasswordTransformationMethod is set. Attaching a
 * field or a state change refreshes the icon state.
 */
package common;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleHandler extends EndIconHandler {
    private int iconResId;
    private final View.OnClickListener clickListener;
    EditText editText;

    public PasswordToggleHandler(com.google.android.material.textfield.EndCompoundLayout layout, int iconRes) {
        super(layout);
        // Starts from the default eye drawable, and a nonzero iconRes replaces it, so passing 0
        // keeps the default.
        this.iconResId = it.prima.R.drawable.design_password_eye;
        this.clickListener = new PasswordToggleClickListener(this);
        if (iconRes != 0) {
            this.iconResId = iconRes;
        }
    }

    @Override
    final void maskPasswordInput() {
        EditText editText = this.editText;
        // Masks only when the input type equals one of these four exact values, and fields of any
        // other type are left unchanged.
        if (editText != null && (editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    final void applyMask() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    final int getIconResId() {
        return this.iconResId;
    }

    @Override
    final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Refreshes after storing the field so that the icon state is read from the newly attached
        // EditText.
        refreshIconState();
    }

    @Override
    final void onStateChanged() {
        refreshIconState();
    }

    @Override
    final boolean isPasswordVisible() {
        EditText editText = this.editText;
        // With no EditText attached this returns true, so the password is reported as visible.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    final int getContentDescriptionResId() {
        return it.prima.R.string.password_toggle_content_description;
    }

    @Override
    final boolean isCheckable() {
        return true;
    }

}
