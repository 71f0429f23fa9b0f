/*
 * Treats two list items as the same item, and as having the same contents, only when they are
 * equal by equals. Neither parameter may be null.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public class EqualityDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "");
        Intrinsics.checkNotNullParameter(newItem, "");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Final, so subclasses can redefine only item identity. With the shared equality test, an
     * edited item compares as a different item, so the differ sees a removal and an insertion.
     */
    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "");
        Intrinsics.checkNotNullParameter(newItem, "");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
