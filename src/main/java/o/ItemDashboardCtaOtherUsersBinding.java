/*
 * Binds a small call-to-action row: a LinearLayout with two images and two text views. inflate
 * creates the layout and passes it to bind, which looks up the four children in order and throws
 * on the first one missing, naming its id. The home-insurance and home-save bindings call bind
 * directly on an included child view.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemDashboardCtaOtherUsersBinding implements LayoutBinding {
    public final LinearLayout root;
    private ImageView arrow;
    private ImageView faq;
    private TextView subtitleTextView;
    private TextView titleTextView;

    private ItemDashboardCtaOtherUsersBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.arrow = imageView;
        this.faq = imageView2;
        this.subtitleTextView = textView;
        this.titleTextView = textView2;
    }

    public static o.ItemDashboardCtaOtherUsersBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        return o.ItemDashboardCtaOtherUsersBinding.bind(layoutInflater.inflate(it.prima.R.layout.item_dashboard_cta_other_users, viewGroup, false));
    }

    /**
     * i is set before each lookup so the exception names the first id not found. For example, with
     * arrowView and faqView present but subtitleTextView absent, the message names
     * subtitleTextView and titleTextView is never searched. ViewFinder.find returning null counts
     * as missing.
     */
    public static o.ItemDashboardCtaOtherUsersBinding bind(android.view.View view) {
        int i = it.prima.R.id.arrowView;
        ImageView imageView = (ImageView) o.ViewFinder.find(view, it.prima.R.id.arrowView);
        if (imageView != null) {
            i = it.prima.R.id.faqView;
            ImageView imageView2 = (ImageView) o.ViewFinder.find(view, it.prima.R.id.faqView);
            if (imageView2 != null) {
                i = it.prima.R.id.subtitleTextView;
                TextView textView = (TextView) o.ViewFinder.find(view, it.prima.R.id.subtitleTextView);
                if (textView != null) {
                    i = it.prima.R.id.titleTextView;
                    TextView textView2 = (TextView) o.ViewFinder.find(view, it.prima.R.id.titleTextView);
                    if (textView2 != null) {
                        // The view is cast to LinearLayout only after all four children are found,
                        // so a wrong root type shows up as ClassCastException, not as the
                        // missing-view message.
                        return new o.ItemDashboardCtaOtherUsersBinding((LinearLayout) view, imageView, imageView2, textView, textView2);
                    }
                }
            }
        }
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // o.LayoutBinding
    public android.view.View getRoot() {
        return this.root;
    }
}
