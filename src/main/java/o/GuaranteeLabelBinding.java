package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class GuaranteeLabelBinding implements ViewBinding {

    public final TextView root;
    private TextView guaranteeLabelBinding;

    private GuaranteeLabelBinding(TextView textView, TextView textView2) {
        root = textView;
        guaranteeLabelBinding = textView2;
    }

    /**
     * The layout root is itself the TextView, so both fields hold the same view. The view is
     * attached to viewGroup only when z is set.
     */
    public static GuaranteeLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(it.prima.R.layout.item_guarantee_label, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        if (inflate != null) {
            TextView textView = (TextView) inflate;
            return new GuaranteeLabelBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
