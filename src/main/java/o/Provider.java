/*
 * Singleton facade whose static methods fetch a StyleChildren from a delegate built by
 * SupplierMode.of over a new ChildrenList, and ask it whether features are enabled.
 */
package o;

public final class Provider implements SupplierSource {
    private static Provider instance = new Provider();

    /**
     * get forwards here, and the static helpers cast its result to StyleChildren.
     */
    private final SupplierSource<StyleChildren> delegate = SupplierMode.of(new ChildrenList());

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public static boolean isEnabled() {
        return ((StyleChildren) instance.get()).isEnabled();
    }

    public static boolean isEnabledWithResult() {
        return ((StyleChildren) instance.get()).isEnabledWithResult();
    }
}
