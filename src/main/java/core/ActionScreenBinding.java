/*
 * Holds direct references to the views of one screen layout, so callers reach the toolbar, texts,
 * buttons and inner layout without looking them up by id. The constructor only stores the nine
 * views it is given, and getRoot hands back the outermost linear layout as the binding's root.
 */
package core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ActionScreenBinding implements ViewBinding {
    public final LinearLayout innerLayout;
    public final TextView firstText;
    public final Button firstButton;
    private ImageView image;
    public final TextView secondText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    private androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final LinearLayout rootLayout;
    public final Button secondButton;

    /**
     * The root is the rootLayout argument, not the constraint content layout, so whatever attaches
     * this binding gets the outer LinearLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public ActionScreenBinding(LinearLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, Button firstButton, ImageView image, Button secondButton, LinearLayout innerLayout, TextView firstText, TextView secondText, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.image = image;
        this.secondButton = secondButton;
        this.innerLayout = innerLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbar = toolbar;
    }
}
