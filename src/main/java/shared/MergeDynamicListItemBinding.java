/*
 * View binding for a merge layout that holds a remove button and a title text. inflate adds the
 * layout's children directly into the given parent and then finds both views by id. It returns a
 * binding whose root is that parent, and if either view is missing it throws a
 * NullPointerException naming that view's resource.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public final class MergeDynamicListItemBinding implements BindingRootProvider {

    public final ImageButton removeButton;

    private final View rootView;

    public final TextView titleTextView;

    private MergeDynamicListItemBinding(View rootView, ImageButton removeButton, TextView titleTextView) {
        this.rootView = rootView;
        this.removeButton = removeButton;
        this.titleTextView = titleTextView;
    }

    @Override // shared.BindingRootProvider
    public final View getRoot() {
        return this.rootView;
    }

    public static MergeDynamicListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A merge layout has no root of its own, so a parent is required to receive its children.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, inflate attaches the merged children to viewGroup, which is why
        // the lookups below search viewGroup.
        layoutInflater.inflate(it.prima.R.layout.merge_dynamic_list_item, viewGroup);
        // Id of the view looked up last, reported when it is missing
        int missingId = it.prima.R.id.removeButton;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.removeButton);
        if (imageButton != null) {
            // missingId moves forward only after a lookup succeeds, so on failure it holds the id
            // of the first view not found.
            missingId = it.prima.R.id.titleTextView;
            TextView textView = (TextView) ViewFinder.findChildViewById(viewGroup, it.prima.R.id.titleTextView);
            if (textView != null) {
                return new MergeDynamicListItemBinding(viewGroup, imageButton, textView);
            }
        }
        // getResourceName returns the full package:type/entry name used in the exception message.
        String resourceName = viewGroup.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
