/*
 * View binding for a merge layout that holds a TabLayout. A merge layout has no root of its own,
 * so it is inflated straight into the parent, which then serves as the binding's root view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import it.prima.R;

public final class HijrahChronology1 implements onPostExecute {
    private final View rootView;
    public final TabLayout tabLayout;

    private HijrahChronology1(View view, TabLayout tabLayout) {
        this.rootView = view;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View onActivityLayout() {
        return this.rootView;
    }

    public static HijrahChronology1 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent, because a merge
        // layout cannot be inflated without one.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.merge_insurance_type_tab_layout, viewGroup);
            TabLayout tabLayout = (TabLayout) H3.extraCallback(viewGroup, R.id.tabLayout);
            if (tabLayout != null) {
                return new HijrahChronology1(viewGroup, tabLayout);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(R.id.tabLayout)));
        }
        throw new NullPointerException("parent");
    }
}
