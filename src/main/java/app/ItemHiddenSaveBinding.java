/*
 * View binding for a card item. inflate builds the view tree, looks up each required child by id
 * and wraps them in a binding. The public fields give the title, creation date, plate number and
 * save code texts, the plate-number group and a show-in-home button. Every lookup must succeed,
 * and the first missing view ends inflate with a NullPointerException that names its resource.
 * Labels and the divider stay in private fields, so callers reach only the value texts, the group,
 * the button and the root card.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import it.prima.R;

public final class ItemHiddenSaveBinding implements ViewBinding {
    /**
     * getRoot returns this view. inflate casts the inflated layout root to CardView, so the
     * layout's root must be one.
     */
    public final CardView cardView;
    /**
     * The labels and the divider are checked to exist but are not exposed.
     */
    private TextView creationDateLabel;
    public final TextView creationDateTextView;
    private View divider;
    /**
     * A constraint-layout Group: a visibility set on it applies to every view it references in the
     * layout.
     */
    public final Group plateNumberGroup;
    private TextView plateNumberLabel;
    public final TextView plateNumberTextView;
    private TextView saveCodeLabel;
    public final TextView saveCodeTextView;
    /**
     * Typed as MaterialTextView, so the layout must declare that class for this id or the cast
     * fails.
     */
    public final MaterialTextView showSaveInHomeButton;
    public final TextView titleTextView;

    @Override
    public final View getRoot() {
        return this.cardView;
    }

    /**
     * Inflates without attaching, then adds the root to viewGroup when z is set; otherwise the
     * caller must add the returned root itself. viewGroup supplies layout parameters.
     */
    public static ItemHiddenSaveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns the new view rather than viewGroup. Passing z
        // as true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_hidden_save, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so a null result leaves the failing id for the
        // exception below. Example: a missing divider leaves i at R.id.divider.
        int i = R.id.creationDateLabel;
        // Lookups run in a fixed order, and each nested check runs only when the previous view was
        // found.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.creationDateLabel);
        if (textView != null) {
            i = R.id.creationDateTextView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.creationDateTextView);
            if (textView2 != null) {
                i = R.id.divider;
                View dividerView = ViewBindings.findChildViewById(inflate, R.id.divider);
                if (dividerView != null) {
                    i = R.id.plateNumberGroup;
                    Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.plateNumberGroup);
                    if (group != null) {
                        i = R.id.plateNumberLabel;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.plateNumberLabel);
                        if (textView3 != null) {
                            i = R.id.plateNumberTextView;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.plateNumberTextView);
                            if (textView4 != null) {
                                i = R.id.saveCodeLabel;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.saveCodeLabel);
                                if (textView5 != null) {
                                    i = R.id.saveCodeTextView;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.saveCodeTextView);
                                    if (textView6 != null) {
                                        i = R.id.showSaveInHomeButton;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.showSaveInHomeButton);
                                        if (materialTextView != null) {
                                            i = R.id.titleTextView;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                                            if (textView7 != null) {
                                                // All eleven views were found, so they are passed to
                                                // the constructor in its parameter order.
                                                return new ItemHiddenSaveBinding((CardView) inflate, textView, textView2, dividerView, group, textView3, textView4, textView5, textView6, materialTextView, textView7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns i into the full resource name
        // for the message. When z is true, the root has already been added to viewGroup by this
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Private, so instances come only from inflate, which ensures every argument is non-null.
     */
    private ItemHiddenSaveBinding(CardView cardView, TextView creationDateLabel, TextView creationDateTextView, View divider, Group plateNumberGroup, TextView plateNumberLabel, TextView plateNumberTextView, TextView saveCodeLabel, TextView saveCodeTextView, MaterialTextView showSaveInHomeButton, TextView titleTextView) {
        this.cardView = cardView;
        this.creationDateLabel = creationDateLabel;
        this.creationDateTextView = creationDateTextView;
        this.divider = divider;
        this.plateNumberGroup = plateNumberGroup;
        this.plateNumberLabel = plateNumberLabel;
        this.plateNumberTextView = plateNumberTextView;
        this.saveCodeLabel = saveCodeLabel;
        this.saveCodeTextView = saveCodeTextView;
        this.showSaveInHomeButton = showSaveInHomeButton;
        this.titleTextView = titleTextView;
    }
}
