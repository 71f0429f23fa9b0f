/*
 * Holds the birth date step's views under a LinearLayout root. bind casts the given view to
 * LinearLayout, so the layout's root must be one. It then finds the date field, the warning text
 * and the legal-person button by id. findViewById gives null for an id it doesn't find, and that
 * null is stored as it is.
 */
package it.prima.feature.welralin.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import it.prima.R;
import it.prima.ui.widget.DatePickerField;

/** The birth date step's views (fragment_birth_date.xml). */
public final class FragmentBirthDateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DatePickerField birthDate;
    public final TextView warning;
    public final TextView legalPersonBtn;

    private FragmentBirthDateBinding(LinearLayout rootView, DatePickerField birthDate, TextView warning, TextView legalPersonBtn) {
        this.rootView = rootView;
        this.birthDate = birthDate;
        this.warning = warning;
        this.legalPersonBtn = legalPersonBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBirthDateBinding bind(View view) {
        return new FragmentBirthDateBinding((LinearLayout) view, view.findViewById(R.id.birthDate), view.findViewById(R.id.warning), view.findViewById(R.id.legalPersonBtn));
    }
}
