/*
 * empty() hands out one shared instance built with argument 0, cast unchecked to Keep of any key
 * type; create() builds a new instance on every call.
 */
package o;

public final class ActionBar {
    private static final OnContextAvailableListener<Object> EMPTY_HOLDER = new OnContextAvailableListener<>(0);

    public static final <K> Keep<K> empty() {
        OnContextAvailableListener holder = EMPTY_HOLDER;
        return (Keep)holder;
    }

    public static final <K> OnContextAvailableListener<K> create() {
        return new OnContextAvailableListener<>(0, 1, null);
    }
}
