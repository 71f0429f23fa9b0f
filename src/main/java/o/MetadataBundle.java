package o;

import android.os.Bundle;

import java.util.Locale;

public final class MetadataBundle {
    public static final o.LoggerConfig CONFIG = o.LoggerConfig.create();

    public final Bundle bundle;

    public MetadataBundle() {
        this(new Bundle());
    }

    public MetadataBundle(Bundle bundle) {
        // The bundle is cloned, so later changes to the caller's bundle do not show here.
        // Bundle.clone is shallow, so values are shared.
        this.bundle = (Bundle) bundle.clone();
    }

    /**
     * Returns the {@code boolean} value associated with {@code key}, or an empty {@link Result} if
     * the value is absent or specified for a different type.
     *
     * @param key the key whose associated value is to be returned
     * @return the value associated with the key
     */
    public final Result<Boolean> getBoolean(String key) {
        // A null key or an absent key gives an empty Result without logging.
        if (key == null || !bundle.containsKey(key)) {
            return new Result<>();
        }

        try {
            // A stored null also gives an empty Result. Any other non-Boolean value throws
            // ClassCastException and is handled below.
            Boolean booleanValue = Boolean.class.cast(bundle.get(key));
            return booleanValue == null ? new Result<Boolean>() : new Result<>(booleanValue);
        } catch (ClassCastException e) {
            o.LoggerConfig config = CONFIG;
            Object[] args = new Object[]{key, e.getMessage()};
            // The mismatch is logged only when CONFIG is enabled. The caller gets an empty Result
            // either way.
            if (config.enabled) {
                o.Logger.warn(String.format(Locale.ENGLISH, "Metadata key %s contains type other than boolean: %s", args));
            }
            return new Result<>();
        }
    }

    /**
     * Returns the {@code integer} value associated with {@code key}, or an empty {@link Result} if
     * the value is absent or specified for a different type.
     *
     * @param key the key whose associated value is to be returned
     * @return the value associated with the key
     */
    public final Result<Integer> getInt(String key) {
        if (key == null || !bundle.containsKey(key)) {
            return new Result<>();
        }

        try {
            // Only an exact Integer passes. A value stored as long, short or String fails the cast
            // and yields empty.
            Integer integerValue = Integer.class.cast(bundle.get(key));
            return integerValue == null ? new Result<Integer>() : new Result<>(integerValue);
        } catch (ClassCastException e) {
            o.LoggerConfig config = CONFIG;
            Object[] args = new Object[]{key, e.getMessage()};
            if (config.enabled) {
                o.Logger.warn(String.format(Locale.ENGLISH, "Metadata key %s contains type other than int: %s", args));
            }
            return new Result<>();
        }
    }
}
