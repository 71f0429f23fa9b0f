/*
 * Shares one BooleanOption created with false, returned by every getDefault call.
 */
package o;

public final class DefaultOptions {
    private static final BooleanOption defaultOption = new BooleanOption(false);

    public static final BooleanOption getDefault() {
        return DefaultOptions.defaultOption;
    }
}
