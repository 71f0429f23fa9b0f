/*
 * View binding for a layout rooted at a ScrollView. It keeps references to a material button, a
 * constraint layout, a plain button, an image, a second scroll view and two text views.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollContentBinding implements ViewBinding {
    /**
     * scrollView is the view returned by getRoot; scrollView2 is a separate reference that getRoot
     * never returns.
     */
    public final ScrollView scrollView;
    public final com.google.android.material.button.MaterialButton materialButton;
    /**
     * Only the two scroll views and the two buttons are public; the other views are private, with
     * no getters in this class.
     */
    private androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final Button button;
    private ImageView imageView;
    public final ScrollView scrollView2;
    private TextView textView1;
    private TextView textView2;

    /**
     * Stores each view exactly as given, with no null checks.
     */
    public ScrollContentBinding(ScrollView scrollView, com.google.android.material.button.MaterialButton materialButton, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            Button button, ImageView imageView, ScrollView scrollView2, TextView textView1, TextView textView2) {
        this.scrollView = scrollView;
        this.materialButton = materialButton;
        this.constraintLayout = constraintLayout;
        this.button = button;
        this.imageView = imageView;
        this.scrollView2 = scrollView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
