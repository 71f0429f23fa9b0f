/*
 * Holds direct references to the views of one screen: a root LinearLayout, a scroll view, several
 * texts, two progress bars, two constraint-layout groups, an input field, a button inside a
 * container, and a toolbar. The constructor receives each view already created and only stores it;
 * nothing is looked up or inflated here. onActivityLayout returns the root LinearLayout.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScreenBinding implements onPostExecute {
    public final LinearLayout buttonContainer;
    private TextView errorText;
    private TextView footerText;
    public final androidx.constraintlayout.widget.Group contentGroup;
    public final TextView hintText;
    private TextView titleText;
    public final androidx.constraintlayout.widget.Group emptyGroup;
    private TextView subtitleText;
    public final LinearLayout root;
    public final TextView messageText;
    public final ProgressBar loadingBar;
    public final ScrollView scrollView;
    private ProgressBar progressBar;
    public final Button submitButton;
    public final it.prima.ui.widget.TextField inputField;
    public final TextView infoText;
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Override
    public final View onActivityLayout() {
        return this.root;
    }

    /**
     * Argument order must match the callers exactly. Several parameters share a type (TextView,
     * ProgressBar, Group, LinearLayout), so swapping two of them still compiles but binds the
     * wrong view.
     */
    public ScreenBinding(LinearLayout linearLayout, ScrollView scrollView, TextView titleText, ProgressBar progressBar, TextView subtitleText, androidx.constraintlayout.widget.Group contentGroup, TextView infoText, androidx.constraintlayout.widget.Group emptyGroup, TextView errorText, TextView messageText, it.prima.ui.widget.TextField textField, ProgressBar loadingBar, LinearLayout buttonContainer, Button button, TextView footerText, androidx.appcompat.widget.Toolbar toolbar, TextView hintText) {
        // The first LinearLayout parameter becomes root, and the later one becomes
        // buttonContainer.
        this.root = linearLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.contentGroup = contentGroup;
        this.infoText = infoText;
        this.emptyGroup = emptyGroup;
        this.errorText = errorText;
        this.messageText = messageText;
        this.inputField = textField;
        // The later ProgressBar parameter is the public loadingBar; the earlier one is kept in the
        // private progressBar field.
        this.loadingBar = loadingBar;
        this.buttonContainer = buttonContainer;
        this.submitButton = button;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.hintText = hintText;
    }
}
