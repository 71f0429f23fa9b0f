/*
 * View binding for a layout whose root is a ScrollView. It holds that scroll view, a button and
 * two text views, and getRoot returns the scroll view.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollButtonBinding implements ViewBinding {
    private TextView firstText;
    private TextView secondText;
    public final ScrollView scrollView;
    public final Button button;

    public ScrollButtonBinding(ScrollView scrollView, Button button, TextView textView, TextView textView2) {
        this.scrollView = scrollView;
        this.button = button;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
