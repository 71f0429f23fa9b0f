/*
 * A view binding for a layout whose root is a single TextView, which serves as both the root view
 * and the title.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemFaqCategoryHeaderBinding implements ViewBinding {

    public final TextView rootView;
    public final TextView title;

    private ItemFaqCategoryHeaderBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.title = textView2;
    }

    public static ItemFaqCategoryHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false, so the returned root is not yet added to viewGroup.
        View inflate = layoutInflater.inflate(it.prima.R.layout.item_faq_category_header, viewGroup, false);
        if (inflate != null) {
            TextView textView = (TextView) inflate;
            return new ItemFaqCategoryHeaderBinding(textView, textView);
        }
        // This is reached only if inflate returns null, and the message names rootView as the
        // missing view.
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
