/*
 * View-binding holder that keeps direct references to a layout's button, scroll view, text view
 * and toolbar beside its ConstraintLayout root, so callers need no repeated view lookups. getRoot
 * hands back that root, for example for setContentView.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DateLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final ScrollView scrollView;
    public final TextView textView;
    public final Toolbar toolbar;

    public DateLayoutBinding(ConstraintLayout constraintLayout, Button button, ScrollView scrollView, TextView textView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.button = button;
        this.scrollView = scrollView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
