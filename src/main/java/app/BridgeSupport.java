/*
 * Static helpers that share one marker object, wrap a source and target in a Bridge viewed as
 * either an input or an output, and swap two positions in place in an IntStore or a List.
 */
package app;

public final class BridgeSupport {
    private static final Object marker = new Object();

    static {
        TypeToken<Bridge> token = new TypeToken<Bridge>() {};
    }

    public static final Object getMarker() {
        return marker;
    }

    /**
     * Both factories build the same Bridge from target then source, with 4 and nulls for the rest;
     * only the cast differs, and it throws ClassCastException if Bridge does not implement the
     * requested type.
     */
    public static final BridgeInput asInput(BridgeSource<?> source, BridgeTarget target) {
        return (BridgeInput) new Bridge(target, source, null, 4, null);
    }

    public static final BridgeOutput asOutput(BridgeSource<?> source, BridgeTarget target) {
        return (BridgeOutput) new Bridge(target, source, null, 4, null);
    }

    /**
     * Swaps through a temporary, so equal indices leave the store unchanged; for example [5, 7]
     * with 0 and 1 becomes [7, 5].
     */
    public static final void swap(IntStore store, int i, int i2) {
        int value = store.get(i);
        store.set(i, store.get(i2));
        store.set(i2, value);
    }

    public static final void swapItems(java.util.List list, int i, int i2) {
        Object obj = list.get(i);
        list.set(i, list.get(i2));
        list.set(i2, obj);
    }
}
