/*
 * View binding for a layout rooted in a HorizontalScrollView. It holds five CardViews and a
 * LinearLayout as public final fields, and fifteen TextViews and five ImageViews as private
 * fields. All of these are supplied through the package-private constructor, and getRoot() returns
 * the scroll view.
 */
package o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogViews implements androidx.viewbinding.ViewBinding {

    /**
     * Returned by getRoot() as the binding's root view.
     */
    public final HorizontalScrollView rootView;

    /**
     * The five cards and the container are the only child views reachable from outside the
     * binding; the text and image views have no accessor in this class.
     */
    public final androidx.cardview.widget.CardView firstCard;

    public final androidx.cardview.widget.CardView secondCard;

    public final androidx.cardview.widget.CardView thirdCard;

    public final LinearLayout container;

    public final androidx.cardview.widget.CardView fourthCard;

    public final androidx.cardview.widget.CardView fifthCard;

    /**
     * The text and image fields are private and not final; they are assigned once in the
     * constructor and are not read anywhere in this class.
     */
    private TextView titleView;

    private TextView subtitleView;

    private ImageView iconView;

    private TextView valueView;

    private TextView labelView;

    private TextView hintView;

    private ImageView arrowView;

    private TextView priceView;

    private TextView detailView;

    private TextView noteView;

    private ImageView badgeView;

    private TextView footerView;

    private TextView actionView;

    private TextView extraView;

    private ImageView closeView;

    private TextView captionView;

    private TextView summaryView;

    private TextView helperView;

    private ImageView checkView;

    private TextView linkView;

    /**
     * Parameter order differs from field declaration order. It runs: the root, then the twenty
     * text and image views interleaved, then the first three cards, the container, and the last
     * two cards. Many arguments share a type, so a swapped pair would compile without error and
     * bind the wrong view.
     */
    DialogViews(HorizontalScrollView rootView, TextView titleView, TextView subtitleView, ImageView iconView, TextView valueView, TextView labelView, TextView hintView, ImageView arrowView, TextView priceView, TextView detailView, TextView noteView, ImageView badgeView, TextView footerView, TextView actionView, TextView extraView, ImageView closeView, TextView captionView, TextView summaryView, TextView helperView, ImageView checkView, TextView linkView, androidx.cardview.widget.CardView firstCard, androidx.cardview.widget.CardView secondCard, androidx.cardview.widget.CardView thirdCard, LinearLayout container, androidx.cardview.widget.CardView fourthCard, androidx.cardview.widget.CardView fifthCard) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.arrowView = arrowView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.noteView = noteView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.extraView = extraView;
        this.closeView = closeView;
        this.captionView = captionView;
        this.summaryView = summaryView;
        this.helperView = helperView;
        this.checkView = checkView;
        this.linkView = linkView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.container = container;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
    }

    /**
     * Returns the HorizontalScrollView given to the constructor, as ViewBinding expects for the
     * root.
     */
    @Override
    public final View getRoot() {
        return rootView;

    }
}
