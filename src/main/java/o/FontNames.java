/*
 * Answers two static font flags by asking one shared instance, whose get delegates to a provider
 * wrapping a new FontConfigLoader.
 */
package o;

public final class FontNames implements ValueProvider<FontConfig> {
    private static FontNames instance = new FontNames();
    private final ValueProvider<FontConfig> provider = ValueProviders.of(new FontConfigLoader());

    public static boolean getVisibility() {
        return ((FontConfig) instance.get()).isVisible();
    }

    public static boolean setHeight() {
        return ((FontConfig) instance.get()).hasHeight();
    }

    @Override
    public final FontConfig get() {
        return this.provider.get();
    }
}
