package o;

public class EqualityDiffCallback<T> extends ListDiffer.ItemComparator<T> {
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        Preconditions.checkNotNull(oldItem, "");
        Preconditions.checkNotNull(newItem, "");
        return Preconditions.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        Preconditions.checkNotNull(oldItem, "");
        Preconditions.checkNotNull(newItem, "");
        return Preconditions.areEqual(oldItem, newItem);
    }
}
