/*
 * Holds typed references to twelve views of a scrolling screen, with the NestedScrollView as root.
 * Unlike the inflating bindings, it has no inflate or lookup step: its public constructor takes
 * views that have already been found and stores them as given, with no null checks.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollContentBinding implements ViewBinding {
    public final Button firstButton;
    public final androidx.constraintlayout.widget.Group firstGroup;
    public final androidx.constraintlayout.widget.Group secondGroup;
    public final Button fourthButton;
    public final RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.Group thirdGroup;
    public final NestedScrollView scrollView;
    public final Button secondButton;
    public final TextView titleView;
    public final Button thirdButton;
    public final TextView footerView;
    public final TextView priceView;

    /**
     * Arguments are stored in the order given; the four buttons and the three Groups share types,
     * so swapping two of them still compiles but binds the wrong views.
     */
    public ScrollContentBinding(NestedScrollView scrollView, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, androidx.constraintlayout.widget.Group firstGroup, androidx.constraintlayout.widget.Group secondGroup, TextView titleView, androidx.constraintlayout.widget.Group thirdGroup, RecyclerView recyclerView, TextView footerView, TextView priceView) {
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.titleView = titleView;
        this.thirdGroup = thirdGroup;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
        this.priceView = priceView;
    }

    @Override
    public final View getRoot() {
        // Returns the scroll view exactly as it was passed to the constructor.
        return this.scrollView;
    }

}
