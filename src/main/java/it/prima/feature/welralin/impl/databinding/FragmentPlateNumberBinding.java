/*
 * Holds the plate number step's views under a LinearLayout root. bind casts the given view to
 * LinearLayout, so the layout's root must be one, and finds the plate number field and mgmMessage
 * by id. An id that findViewById doesn't find leaves its field null.
 */
package it.prima.feature.welralin.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import it.prima.R;
import it.prima.ui.widget.TextField;

/** The plate number step's views (fragment_plate_number.xml). */
public final class FragmentPlateNumberBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextField plateNumberField;
    public final TextView mgmMessage;

    private FragmentPlateNumberBinding(LinearLayout rootView, TextField plateNumberField, TextView mgmMessage) {
        this.rootView = rootView;
        this.plateNumberField = plateNumberField;
        this.mgmMessage = mgmMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPlateNumberBinding bind(View view) {
        return new FragmentPlateNumberBinding((LinearLayout) view, view.findViewById(R.id.plateNumberField), view.findViewById(R.id.mgmMessage));
    }
}
