/*
 * Supplies Settings lazily through a provider built from a SettingsFactory. One shared instance is
 * created when the class loads, and the static isEnabled check reads through it.
 */
package shared;

public final class SettingsHolder implements Lazy
{
    private static SettingsHolder instance;
    private final Lazy<Settings> provider;

    @Override
    public final Object get() {
        return (Settings) this.provider.get();
    }

    public static boolean isEnabled() {
        // Each call goes through the shared instance's get before reading the flag.
        return ((Settings) SettingsHolder.instance.get()).isEnabled();
    }

    static {
        SettingsHolder.instance = new SettingsHolder();
    }

    public SettingsHolder() {
        this.provider = Providers.provider(new SettingsFactory());
    }
}
