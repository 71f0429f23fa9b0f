/*
 * Wraps an IndexMapping and checks its results in both directions. Forward results for inputs 0
 * through firstBound are checked against secondBound, and backward results for inputs 0 through
 * secondBound are checked against firstBound.
 */
package app;

final class BoundedIntResponse implements IndexMapping {
    private final int firstBound;
    private final IndexMapping headers;
    private final int secondBound;

    public BoundedIntResponse(IndexMapping response, int firstBound, int secondBound) {
        this.headers = response;
        this.firstBound = firstBound;
        this.secondBound = secondBound;
    }

    // Maps through the wrapped mapping and validates results for indexes within the bound.
    @Override
    public final int mapForward(int i) {
        int readInt = this.headers.mapForward(i);
        // Both bounds are inclusive: with firstBound 5, input 5 is checked and input 6 passes
        // through unchecked.
        if (i >= 0 && i <= this.firstBound) {
            MappingChecks.checkForward(readInt, this.secondBound, i);
        }
        return readInt;
    }

    /**
     * Mirror of mapForward with the two bounds swapped.
     */
    @Override
    public final int mapBack(int i) {
        int mapped = this.headers.mapBack(i);
        if (i >= 0 && i <= this.secondBound) {
            MappingChecks.checkBack(mapped, this.firstBound, i);
        }
        return mapped;
    }
}
