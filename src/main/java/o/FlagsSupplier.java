/*
 * Reads three boolean flags from a mergeMetadata value that each static call obtains from the
 * shared instance's supplier, which wraps a setChildren through setEndIconMode.onActivityResized.
 */
package o;

public final class FlagsSupplier implements setEndIconTintList {
    private static FlagsSupplier instance = new FlagsSupplier();
    private final setEndIconTintList<mergeMetadata> supplier;

    @Override
    public final Object ICustomTabsCallback() {
        // The cast to mergeMetadata fails at runtime if the supplier yields another type.
        return (mergeMetadata) this.supplier.ICustomTabsCallback();
    }

    public FlagsSupplier() {
        this.supplier = setEndIconMode.onActivityResized(new setChildren());
    }

    public static boolean isEnabled() {
        return ((mergeMetadata) instance.ICustomTabsCallback()).onActivityLayout();
    }

    public static boolean isActive() {
        return ((mergeMetadata) instance.ICustomTabsCallback()).ICustomTabsCallback();
    }

    public static boolean isAllowed() {
        return ((mergeMetadata) instance.ICustomTabsCallback()).extraCallback();
    }
}
