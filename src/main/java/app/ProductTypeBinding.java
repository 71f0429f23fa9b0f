/*
 * Binds the product-type item layout. Inflation attaches the layout to the given parent. The
 * content layout, image and text views are then looked up inside that parent, and the returned
 * binding uses the parent itself as its root. A missing child ends the call with an exception
 * naming that view's resource.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import it.prima.ui.layout.ErrorAwareConstraintLayout;

/**
 * The type Product type binding.
 */
public final class ProductTypeBinding implements ViewBinding {
    
    /**
     * The Content layout.
     */
    public final ErrorAwareConstraintLayout contentLayout;
    
    /**
     * The Image view.
     */
    public final ImageView imageView;
    
    /**
     * The Text view.
     */
    public final TextView textView;
    
    private final View rootView;

    private ProductTypeBinding(View rootView, ErrorAwareConstraintLayout contentLayout, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * Inflate product type binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the product type binding
     */
    public static ProductTypeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is inflated into it and every lookup searches
        // under it, so a null fails before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, which is why the lookups
        // below search parent and not a returned view.
        inflater.inflate(it.prima.R.layout.item_product_type, parent);
        // Holds the id of the first required view not found. Lookups run in the order content
        // layout, image, text, so only the earliest absent one is reported.
        int id;
        ErrorAwareConstraintLayout contentLayout = (ErrorAwareConstraintLayout) ViewBindings.findChildViewById(parent, it.prima.R.id.contentLayout);
        if (contentLayout == null) {
            id = it.prima.R.id.contentLayout;
        } else {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(parent, it.prima.R.id.imageView);
            if (imageView == null) {
                id = it.prima.R.id.imageView;
            } else {
                TextView textView = (TextView) ViewBindings.findChildViewById(parent, it.prima.R.id.textView);
                if (textView == null) {
                    id = it.prima.R.id.textView;
                } else {
                    // The root is the parent passed in, so getRoot returns that parent rather than
                    // a view created here.
                    return new ProductTypeBinding((View) parent, contentLayout, imageView, textView);
                }
            }
        }
        // For example, if the image view is absent, the message ends with the package-qualified
        // resource name of imageView.
        String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
}
