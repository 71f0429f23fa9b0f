/*
 * Holds the views of the change email thank-you screen. Unlike the other bindings here, it has no
 * inflate() and a public constructor: whoever builds it finds the views and passes them in.
 * Nothing checks them for null, so each field is exactly what the caller passed.
 */
package it.prima.feature.settings.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the change email thank-you screen; its root is also its content. */
public final class ChangeEmailThankYouBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View errorShadowView;

    public final ImageView illustration;

    public final Button loginButton;

    public final ConstraintLayout content;

    public final ScrollView scrollView;

    public ChangeEmailThankYouBinding(ConstraintLayout root, View errorShadowView, ImageView illustration, Button loginButton, ConstraintLayout content, ScrollView scrollView) {
        this.rootView = root;
        this.errorShadowView = errorShadowView;
        this.illustration = illustration;
        this.loginButton = loginButton;
        this.content = content;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the layout passed to the constructor as its first argument.
        return rootView;
    }
}
