/*
 * Holds the select-owner step's views. The root is public as rootLayout and is also what getRoot
 * returns. bind casts the given view to LinearLayout and finds the owners container and the
 * continue button by id. A missing id leaves its field null.
 */
package it.prima.feature.welralin.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import it.prima.R;

/** The select-owner step's views (fragment_select_owner.xml). */
public final class FragmentSelectOwnerBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout ownersContainer;
    public final Button continueButton;

    private FragmentSelectOwnerBinding(LinearLayout rootLayout, LinearLayout ownersContainer, Button continueButton) {
        this.rootLayout = rootLayout;
        this.ownersContainer = ownersContainer;
        this.continueButton = continueButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static FragmentSelectOwnerBinding bind(View view) {
        return new FragmentSelectOwnerBinding((LinearLayout) view, view.findViewById(R.id.ownersContainer), view.findViewById(R.id.continueButton));
    }
}
