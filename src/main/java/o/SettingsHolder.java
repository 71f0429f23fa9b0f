/*
 * Process-wide holder for a SettingsReader. It is installed lazily: the first get() call stores a
 * DefaultSettingsReader under the class lock.
 */
package o;

public final class SettingsHolder {
    private static SettingsReader settings;

    public static SettingsReader get() {
        SettingsReader result;
        synchronized (SettingsHolder.class) {
            if (settings == null) {
                // Runs under the same class lock; init takes it again, which Java allows.
                init(new DefaultSettingsReader());
            }
            result = settings;
        }
        return result;
    }

    private static void init(SettingsReader settings) {
        synchronized (SettingsHolder.class) {
            if (SettingsHolder.settings != null) {
                // Rejects a second install, so the reader is never replaced once set.
                throw new IllegalStateException("init() already called");
            }
            SettingsHolder.settings = settings;
        }
    }
}
