package o;

/**
 * Decides whether an input and its data pass a filter.
 */
public interface LibraryBytesFilter {
    /**
     * Returns whether the filter matches the given input and data.
     * @param context the input to test
     * @param bytes the data belonging to the input
     * @return true if the filter matches
     */
    boolean test(FilterInput context, FilterData bytes);
}
