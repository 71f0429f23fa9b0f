/*
 * Forwards any click to a static method of WelraLinBirthDateFragment, passing the fragment
 * captured at construction; the clicked view is ignored.
 */
package o;

import android.view.View;
import it.prima.feature.welralin.birthdate.WelraLinBirthDateFragment;

public final class BirthDateClickListener implements android.view.View.OnClickListener {
    private WelraLinBirthDateFragment fragment;

    public BirthDateClickListener(WelraLinBirthDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WelraLinBirthDateFragment.onActivityLayout(this.fragment);
    }
}
