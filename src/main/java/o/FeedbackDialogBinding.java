/*
 * Typed view binding for a feedback dialog layout. bind resolves thirteen required children of a
 * ConstraintLayout root by resource ID, and the resulting object exposes the rating stars, action
 * buttons and message texts. Lookups happen once at bind time, so later code reads fields instead
 * of searching the view tree. getRoot returns the layout root itself.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.prima.R;

/**
 * The constructor is private, so instances come only from bind, and each one is tied to a single
 * inflated root.
 */
public final class FeedbackDialogBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Divider, barrier and title are resolved and required but kept private, so callers cannot
     * reach them through this binding.
     */
    private View divider;
    /**
     * Public final references give callers the three dialog buttons without another lookup.
     */
    public final Button doNotAskAgainButton;
    public final Button giveFeedbackButton;
    private Barrier messageBarrier;
    public final Button notNowButton;
    public final TextView primaryMessageTextView;
    public final TextView secondaryMessageTextView;
    /**
     * Five star images named first to fifth. bind looks them up in alphabetical order of those
     * names, not by position.
     */
    public final ImageView starFifth;
    public final ImageView starFirst;
    public final ImageView starFourth;
    public final ImageView starSecond;
    public final ImageView starThird;
    private TextView title;

    /**
     * Stores each view as given, because bind has already null-checked every one.
     */
    private FeedbackDialogBinding(
            ConstraintLayout rootView,
            View divider,
            Button doNotAskAgainButton,
            Button giveFeedbackButton,
            Barrier messageBarrier,
            Button notNowButton,
            TextView primaryMessageTextView,
            TextView secondaryMessageTextView,
            ImageView starFifth,
            ImageView starFirst,
            ImageView starFourth,
            ImageView starSecond,
            ImageView starThird,
            TextView title
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.doNotAskAgainButton = doNotAskAgainButton;
        this.giveFeedbackButton = giveFeedbackButton;
        this.messageBarrier = messageBarrier;
        this.notNowButton = notNowButton;
        this.primaryMessageTextView = primaryMessageTextView;
        this.secondaryMessageTextView = secondaryMessageTextView;
        this.starFifth = starFifth;
        this.starFirst = starFirst;
        this.starFourth = starFourth;
        this.starSecond = starSecond;
        this.starThird = starThird;
        this.title = title;
    }

    /**
     * Finds every required child under view and builds the binding, or throws if any is absent.
     * The lookups are nested, so the first null ends the search.
     */
    public static FeedbackDialogBinding bind(View view) {
        // tmpId always holds the ID of the lookup about to run, so the exception below can name
        // exactly the view that came back null.
        int tmpId = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        Button doNotAskAgainButton;
        Button giveFeedbackButton;
        Barrier messageBarrier;
        Button notNowButton;
        TextView primaryMessageTextView;
        TextView secondaryMessageTextView;
        ImageView starFifth;
        ImageView starFirst;
        ImageView starFourth;
        ImageView starSecond;
        ImageView starThird;
        TextView title;
        // Each branch goes on only if the previous view exists. For example, when starFourth is
        // missing, tmpId is still R.id.starFourth as every enclosing if falls through to the
        // throw.
        if (divider != null) {
            tmpId = R.id.doNotAskAgainButton;
            doNotAskAgainButton = (Button) ViewBindings.findChildViewById(view, R.id.doNotAskAgainButton);
            if (doNotAskAgainButton != null) {
                tmpId = R.id.giveFeedbackButton;
                giveFeedbackButton = (Button) ViewBindings.findChildViewById(view, R.id.giveFeedbackButton);
                if (giveFeedbackButton != null) {
                    tmpId = R.id.messageBarrier;
                    messageBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.messageBarrier);
                    if (messageBarrier != null) {
                        tmpId = R.id.notNowButton;
                        notNowButton = (Button) ViewBindings.findChildViewById(view, R.id.notNowButton);
                        if (notNowButton != null) {
                            tmpId = R.id.primaryMessageTextView;
                            primaryMessageTextView = (TextView) ViewBindings.findChildViewById(view, R.id.primaryMessageTextView);
                            if (primaryMessageTextView != null) {
                                tmpId = R.id.secondaryMessageTextView;
                                secondaryMessageTextView = (TextView) ViewBindings.findChildViewById(view, R.id.secondaryMessageTextView);
                                if (secondaryMessageTextView != null) {
                                    tmpId = R.id.starFifth;
                                    starFifth = (ImageView) ViewBindings.findChildViewById(view, R.id.starFifth);
                                    if (starFifth != null) {
                                        tmpId = R.id.starFirst;
                                        starFirst = (ImageView) ViewBindings.findChildViewById(view, R.id.starFirst);
                                        if (starFirst != null) {
                                            tmpId = R.id.starFourth;
                                            starFourth = (ImageView) ViewBindings.findChildViewById(view, R.id.starFourth);
                                            if (starFourth != null) {
                                                tmpId = R.id.starSecond;
                                                starSecond = (ImageView) ViewBindings.findChildViewById(view, R.id.starSecond);
                                                if (starSecond != null) {
                                                    tmpId = R.id.starThird;
                                                    starThird = (ImageView) ViewBindings.findChildViewById(view, R.id.starThird);
                                                    if (starThird != null) {
                                                        tmpId = R.id.title;
                                                        title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                        if (title != null) {
                                                            // The root itself is cast to ConstraintLayout. A
                                                            // root of another type fails here with
                                                            // ClassCastException even when every child was
                                                            // found.
                                                            return new FeedbackDialogBinding(
                                                                    (ConstraintLayout) view,
                                                                    divider,
                                                                    doNotAskAgainButton,
                                                                    giveFeedbackButton,
                                                                    messageBarrier,
                                                                    notNowButton,
                                                                    primaryMessageTextView,
                                                                    secondaryMessageTextView,
                                                                    starFifth,
                                                                    starFirst,
                                                                    starFourth,
                                                                    starSecond,
                                                                    starThird,
                                                                    title
                                                            );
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
                }
            }
        }

        // getResourceName returns the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/starFourth".
        String missingId = view.getResources().getResourceName(tmpId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Satisfies ViewBinding by returning the same root that was passed to bind.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
