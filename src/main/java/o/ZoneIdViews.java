/*
 * View binding that holds a scroll view root, a button and two text views, all supplied by the
 * constructor. getRoot returns the scroll view.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ZoneIdViews implements ViewBinding {
    public final Button button;
    public final ScrollView scrollView2;
    public final TextView textOne;
    private TextView textTwo;

    /**
     * Parameter order differs from field order: the root view comes first.
     */
    public ZoneIdViews(ScrollView scrollView2, Button button, TextView textOne, TextView textTwo) {
        this.scrollView2 = scrollView2;
        this.button = button;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    public final View getRoot() {
        return this.scrollView2;
    }
}
