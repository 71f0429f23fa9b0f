/*
 * View binding for an FAQ list row whose layout root is a single MaterialTextView, exposed both as
 * rootView and as question. inflate builds the view without attaching it to the parent, and throws
 * NullPointerException when the inflater returns null.
 */
package common;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.textview.MaterialTextView;

public final class ItemFaqBinding implements ViewBinding {
    public final MaterialTextView rootView;
    public final MaterialTextView question;

    private ItemFaqBinding(MaterialTextView materialTextView) {
        this.rootView = materialTextView;
        this.question = materialTextView;
    }

    public static ItemFaqBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(it.prima.R.layout.item_faq, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemFaqBinding((MaterialTextView) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
