/*
 * Orders nodes by delegating each comparison to DirectionalSearch with a fixed direction and two
 * bounds captured at construction.
 */
package o;

class DirectionalComparator implements NodeOrdering.Comparison {
    private final boolean forward;
    private final NodeBound firstBound;
    private final NodeBound secondBound;

    public DirectionalComparator(final boolean forward, final NodeBound firstBound, final NodeBound secondBound) {
        super();
        this.forward = forward;
        this.firstBound = firstBound;
        this.secondBound = secondBound;
    }

    @Override
    public final boolean isBefore(final OrderedNode first, final OrderedNode second) {
        // The result is true when first comes before second under the captured direction and
        // bounds.
        return DirectionalSearch.access$600(this.forward, this.firstBound, this.secondBound, first, second);
    }
}
