/*
 * Binds the phone-number-change thank-you layout. inflate builds the view tree without a parent,
 * looks up its four required children one by one, and returns a binding that holds them or throws
 * if one is absent. The button, the scroll view and the root are public, while the shadow view and
 * the illustration are kept private.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.prima.R;

public final class ThankYouBinding implements RootViewProvider {
    public final Button backToSettingsButton;
    public final ConstraintLayout rootView;
    private View errorShadowView;
    private ImageView illustration;
    public final ScrollView scrollView;

    private ThankYouBinding(ConstraintLayout rootView, Button backToSettingsButton, View errorShadowView, ImageView illustration, ScrollView scrollView) {
        this.rootView = rootView;
        this.backToSettingsButton = backToSettingsButton;
        this.errorShadowView = errorShadowView;
        this.illustration = illustration;
        this.scrollView = scrollView;
    }

    @Override // o.RootViewProvider
    public final View getRoot() {
        return this.rootView;
    }

    public static ThankYouBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the caller must add the returned root to a
        // container itself.
        View view = inflater.inflate(R.layout.activity_change_phone_number_thank_you, null, false);
        // missingId is advanced before each lookup, so when a lookup returns null it names the
        // first view not found; for example, a missing illustration leaves it at
        // R.id.illustration.
        int missingId = R.id.backToSettingsButton;
        Button viewById = (Button) ViewFinder.findChildViewById(view, R.id.backToSettingsButton);
        if (viewById != null) {
            missingId = R.id.errorShadowView;
            View viewById2 = ViewFinder.findChildViewById(view, R.id.errorShadowView);
            if (viewById2 != null) {
                missingId = R.id.illustration;
                ImageView viewById3 = (ImageView) ViewFinder.findChildViewById(view, R.id.illustration);
                if (viewById3 != null) {
                    missingId = R.id.scrollView;
                    ScrollView viewById4 = (ScrollView) ViewFinder.findChildViewById(view, R.id.scrollView);
                    if (viewById4 != null) {
                        // The inflated root must be a ConstraintLayout, or this cast fails.
                        return new ThankYouBinding((ConstraintLayout) view, viewById, viewById2, viewById3, viewById4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
