/*
 * Turns analytics bundles, events and names into log text. When the config turns formatting off,
 * each method returns toString() or the name unchanged. Otherwise known names are shown as
 * label(code), and bundles as Bundle[{key=value, ...}], with nested bundles, arrays and lists
 * going through formatArray and back into formatBundle. The three static caches are shared by all
 * instances and filled lazily while holding a lock on the cache.
 */
package app;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class LogFormatter {
    /**
     * One cache per kind of name; slot i holds the rendered form of codes[i] once it has been
     * built.
     */
    private static final AtomicReference<String[]> eventNameCache = new AtomicReference<>();
    private static final AtomicReference<String[]> paramNameCache = new AtomicReference<>();
    private static final AtomicReference<String[]> userPropertyCache = new AtomicReference<>();
    private final LogFormatConfig config;

    protected final String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (!this.config.isFormattingEnabled()) {
            return bundle.toString();
        }
        StringBuilder builder = new StringBuilder("Bundle[{");
        for (String key : bundle.keySet()) {
            // Length 8 is exactly "Bundle[{", so the first entry gets no separator.
            if (builder.length() != 8) {
                builder.append(", ");
            }
            builder.append(formatParamName(key)).append("=");
            Object value = bundle.get(key);
            String str;
            if (value instanceof Bundle) {
                // A nested bundle is wrapped in a one-element array, so it prints as
                // [Bundle[{...}]].
                str = formatArray(new Object[]{value});
            } else if (value instanceof Object[]) {
                str = formatArray((Object[]) value);
            } else if (value instanceof ArrayList) {
                // Only ArrayList is expanded; other List types fall through to String.valueOf.
                str = formatArray(((ArrayList) value).toArray());
            } else {
                str = String.valueOf(value);
            }
            builder.append(str);
        }
        builder.append("}]");
        return builder.toString();
    }

    private final String formatArray(Object[] values) {
        if (values == null) {
            return "[]";
        }
        StringBuilder builder = new StringBuilder("[");
        for (Object item : values) {
            String str;
            if (item instanceof Bundle) {
                str = formatBundle((Bundle) item);
            } else {
                str = String.valueOf(item);
            }
            if (str != null) {
                // Length 1 means only "[" is written, so no separator is needed yet.
                if (builder.length() != 1) {
                    builder.append(", ");
                }
                builder.append(str);
            }
        }
        builder.append("]");
        return builder.toString();
    }

    protected final String formatEvent(LoggedEvent event) {
        String formattedParams = null;
        if (event == null) {
            return null;
        }
        if (!this.config.isFormattingEnabled()) {
            return event.toString();
        }
        StringBuilder builder = new StringBuilder("origin=");
        builder.append(event.origin);
        builder.append(",name=").append(formatEventName(event.name)).append(",params=");
        EventParams params = event.params;
        if (params != null) {
            // When params is null, formattedParams stays null and is appended as the text "null".
            formattedParams = !this.config.isFormattingEnabled() ? params.toString() : formatBundle(params.toBundle());
        }
        builder.append(formattedParams);
        return builder.toString();
    }

    protected final String formatEventName(String str) {
        if (str == null) {
            return null;
        }
        return !this.config.isFormattingEnabled() ? str : lookupName(str, EventNames.codes, EventNames.labels, eventNameCache);
    }

    protected final String formatParamName(String str) {
        if (str == null) {
            return null;
        }
        return !this.config.isFormattingEnabled() ? str : lookupName(str, ParamNames.codes, ParamNames.labels, paramNameCache);
    }

    protected final String formatUserProperty(String str) {
        if (str == null) {
            return null;
        }
        if (!this.config.isFormattingEnabled()) {
            return str;
        }
        // Names with the "_exp_" prefix skip the table lookup entirely.
        if (str.startsWith("_exp_")) {
            return "experiment_id(" + str + ")";
        }
        return lookupName(str, UserPropertyNames.codes, UserPropertyNames.labels, userPropertyCache);
    }

    // Replaces a known code with "label(code)", caching the result per index.
    private static String lookupName(String str, String[] codes, String[] labels, AtomicReference<String[]> cache) {
        // Linear search using null-aware equality; a name not in codes is returned unchanged, and
        // the two arrays must have equal lengths or checkArgument fails.
        int index;
        Checks.checkNotNull(codes);
        Checks.checkNotNull(labels);
        Checks.checkNotNull(cache);
        boolean sameLength = false;
        if (codes.length == labels.length) {
            sameLength = true;
        }
        Checks.checkArgument(sameLength);
        int i = 0;
        while (true) {
            if (i >= codes.length) {
                index = -1;
                break;
            } else if (j$.util.Objects.equals(str, codes[i])) {
                index = i;
                break;
            } else {
                i++;
            }
        }
        if (index < 0) {
            return str;
        }
        // The lock keeps array creation and slot filling atomic; the AtomicReference alone would
        // not guard writes to the array's elements.
        synchronized (cache) {
            String[] cached = cache.get();
            if (cached == null) {
                cached = new String[labels.length];
                cache.set(cached);
            }
            if (cached[index] == null) {
                // For codes[i] "x" and labels[i] "y" the cached text is "y(x)".
                cached[index] = new StringBuilder().append(labels[index]).append("(").append(codes[index]).append(")").toString();
            }
            str = cached[index];
        }
        return str;
    }

    public LogFormatter(LogFormatConfig config) {
        this.config = config;
    }
}
