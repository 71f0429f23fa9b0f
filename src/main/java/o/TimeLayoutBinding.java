/*
 * View-binding holder for a layout whose root is a ScrollView, keeping direct references to its
 * button and three text views; getRoot returns the scroll view.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

public final class TimeLayoutBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button button;
    public final TextView titleView;
    public final TextView textView;
    public final TextView subtitleView;

    public TimeLayoutBinding(ScrollView scrollView, Button button, TextView titleView, TextView textView, TextView subtitleView) {
        this.rootView = scrollView;
        this.button = button;
        this.titleView = titleView;
        this.textView = textView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
