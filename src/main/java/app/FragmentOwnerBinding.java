package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import it.prima.R;
import it.prima.ui.widget.CheckboxField;
import it.prima.ui.widget.DropdownField;
import it.prima.ui.widget.PhoneNumberField;

/** The fast quote's owner data step's views (fragment_owner.xml). */
public final class FragmentOwnerBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout contentContainer;
    public final DropdownField occupationDropdown;
    public final DropdownField activityDropdown;
    public final DropdownField civilStatusDropdown;
    public final DropdownField licenseYearDropdown;
    public final TextView licenseWarning;
    public final PhoneNumberField phoneNumber;
    public final TextView infoPhoneNumber;
    public final CheckboxField privacyCheckbox;
    public final CheckboxField commercialCheckbox;

    private FragmentOwnerBinding(View rootView) {
        this.rootView = rootView;
        this.contentContainer = rootView.findViewById(R.id.contentContainer);
        this.occupationDropdown = rootView.findViewById(R.id.occupationDropdown);
        this.activityDropdown = rootView.findViewById(R.id.activityDropdown);
        this.civilStatusDropdown = rootView.findViewById(R.id.civilStatusDropdown);
        this.licenseYearDropdown = rootView.findViewById(R.id.licenseYearDropdown);
        this.licenseWarning = rootView.findViewById(R.id.licenseWarning);
        this.phoneNumber = rootView.findViewById(R.id.phoneNumber);
        this.infoPhoneNumber = rootView.findViewById(R.id.infoPhoneNumber);
        this.privacyCheckbox = rootView.findViewById(R.id.privacyCheckbox);
        this.commercialCheckbox = rootView.findViewById(R.id.commercialCheckbox);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentOwnerBinding bind(View view) {
        return new FragmentOwnerBinding(view);
    }
}
