/*
 * Binds the view_dashboard_tab layout, a LinearLayout root with one text child under the platform
 * id android.R.id.text1; inflate builds the binding and getRoot returns the LinearLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;

public final class ViewDashboardTabBinding implements ViewBinding {
    public final LinearLayout root;
    private TextView text;
    private ViewDashboardTabBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ViewDashboardTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added afterwards, so a true flag with a null
        // parent throws NullPointerException at addView.
        final View root = inflater.inflate(R.layout.view_dashboard_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findChildViewById searches below root, not root itself.
        final TextView text = (TextView) ViewBindings.findChildViewById(root, android.R.id.text1);
        if (text != null) {
            return new ViewDashboardTabBinding((LinearLayout) root, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(android.R.id.text1)));
    }
}
