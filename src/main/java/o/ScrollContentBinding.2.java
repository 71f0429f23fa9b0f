/*
 * Holds a ScrollView with a button and two text views, and returns the ScrollView as the layout
 * root from onActivityLayout.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollContentBinding implements onPostExecute {

    public final ScrollView scrollView;

    public final Button actionButton;
    public final TextView titleView;

    private TextView messageView;

    /**
     * No null checks are made, so the caller must supply every view.
     */
    public ScrollContentBinding(ScrollView scrollView2, Button button, TextView textView, TextView textView2) {
        this.scrollView = scrollView2;
        this.actionButton = button;
        this.titleView = textView;
        this.messageView = textView2;
    }

    @Override
    public final View onActivityLayout() {
        return this.scrollView;
    }
}
