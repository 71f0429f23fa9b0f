/*
 * Reads boolean and double settings by key from the config that ConfigProvider returns, and uses
 * the caller's default whenever the stored value's source type is 0.
 */
package o;

public final class PendingJobValues implements ConfigValues {
    private final ConfigProvider source;

    @ConstructorInject
    public PendingJobValues(ConfigProvider source) {
        Checks.notNullParameter(source, "");
        this.source = source;
    }

    @Override // o.ConfigValues
    public boolean getBoolean(String key, boolean defaultValue) {
        Checks.notNullParameter(key, "");
        CymeLioViewModelModule value = this.source.getConfig().values.getValue(key);
        // Source type 0 counts as no value, so the default wins, while any other type is
        // converted. The config is fetched anew on every call.
        if (value.getSourceType() == 0) {
            value = null;
        }
        return value != null ? value.asBoolean() : defaultValue;
    }

    @Override // o.ConfigValues
    public double getDouble(String key, double defaultValue) {
        Checks.notNullParameter(key, "");
        CymeLioViewModelModule value = this.source.getConfig().values.getValue(key);
        if (value.getSourceType() == 0) {
            value = null;
        }
        return value != null ? value.asDouble() : defaultValue;
    }
}
