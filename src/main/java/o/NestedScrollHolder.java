/*
 * Holds one swapAdapter. The no-argument constructor uses a new viewRangeUpdate as the default.
 */
package o;

@supportsUploading
public final class NestedScrollHolder {
    private final swapAdapter adapter;

    public NestedScrollHolder(swapAdapter adapter) {
        this.adapter = adapter;
    }

    public NestedScrollHolder() {
        this(new viewRangeUpdate());
    }
}
