/*
 * View binding for a screen with a coordinator-layout root, a toolbar, a date picker field, a
 * button, several text views and five plain views. It only stores the views passed to its
 * constructor. getRoot returns the root so a host can attach the binding. Callers can read only
 * the public fields; the private views and text views are held but never exposed by this class.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ChronologyViews implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    private View firstView;
    private View secondView;
    private View thirdView;
    private View fourthView;
    private View fifthView;
    private TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final Button button;
    public final it.prima.ui.widget.DatePickerField datePickerField;
    private TextView eighthText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Each argument is stored as given, with no null checks or lookups, so every view must be
     * supplied by the caller already resolved.
     */
    public ChronologyViews(androidx.coordinatorlayout.widget.CoordinatorLayout root, View firstView, View secondView, View thirdView, View fourthView, View fifthView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, Button button, it.prima.ui.widget.DatePickerField datePickerField, TextView eighthText, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, androidx.appcompat.widget.Toolbar toolbar) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.button = button;
        this.datePickerField = datePickerField;
        this.eighthText = eighthText;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
