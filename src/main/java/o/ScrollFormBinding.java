/*
 * Holds references to a scrolling form's views. The buttons and both scroll views are public,
 * while the container, the image and both text views are private; getRoot returns the root
 * ScrollView.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ScrollFormBinding implements ViewBinding {
    private ConstraintLayout container;
    public final Button button;
    public final MaterialButton submitButton;
    public final ScrollView root;
    public final ScrollView scrollView;

    private ImageView imageView;

    private TextView descriptionText;
    private TextView titleText;

    /**
     * root and scrollView share the ScrollView type, and titleText and descriptionText share
     * TextView, so swapping either pair compiles but binds the wrong view. submitButton comes
     * second, ahead of container.
     */
    public ScrollFormBinding(ScrollView root, MaterialButton submitButton, ConstraintLayout container, Button button, ImageView imageView, ScrollView scrollView, TextView titleText, TextView descriptionText) {
        this.root = root;
        this.submitButton = submitButton;
        this.container = container;
        this.button = button;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
