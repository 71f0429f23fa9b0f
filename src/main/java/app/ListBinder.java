/*
 * Syncs a ViewGroup's children with a list. At each position it reuses the existing child through
 * bindView, or inflates one through createBinding and appends it. Then bindItem fills the child
 * with the item and its index. Extra children are removed afterward, so the group ends with one
 * child per item.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ListBinder {
    public static final <T, R extends BoundView> void bindList(ViewGroup group, UnaryFunction<? super View, ? extends R> bindView, TernaryFunction<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends R> createBinding, java.util.List<? extends T> items, TernaryFunction<? super R, ? super T, ? super Integer, VoidResult> bindItem) {
        Utility.checkNotNullParameter(group, "");
        Utility.checkNotNullParameter(bindView, "");
        Utility.checkNotNullParameter(createBinding, "");
        Utility.checkNotNullParameter(items, "");
        Utility.checkNotNullParameter(bindItem, "");
        int index = 0;
        for (T item : items) {
            // index only becomes negative after int overflow, past Integer.MAX_VALUE items.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // Reuse an existing child view if there is one, otherwise inflate a new binding
            View child = group.getChildAt(index);
            BoundView binding;
            if (child != null) {
                binding = bindView.invoke(child);
            } else {
                // A new factory is built for each missing child; it only forwards to
                // createBinding.
                ViewHolderFactory factory = (ViewHolderFactory) new ListBinder$BindingFactory(createBinding);
                View parentView = (View) group;
                Utility.checkNotNullParameter(parentView, "");
                LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
                Utility.checkNotNullExpressionValue(inflater, "");
                binding = factory.createViewHolder(inflater, group);
                group.addView(binding.getRoot());
            }
            ((TernaryFunction) bindItem).invoke(binding, item, index);
            index++;
        }
        // Drop children left over from a longer previous list
        int size = items.size();
        int childCount = group.getChildCount();
        if (childCount > size) {
            // Example: 5 children and 3 items remove children 3 and 4, a count of 2. An empty list
            // removes all children.
            group.removeViews(size, childCount - size);
        }
    }
}
