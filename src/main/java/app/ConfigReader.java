/*
 * Reads configuration values from an ordered array of sources, where an earlier source takes
 * precedence over a later one. Scalar getters stop at the first source with a usable value. Map
 * getters walk the sources backwards and overwrite entries, which gives the same precedence per
 * entry. When collectSettings is on, each result is written into the shared SettingsCollector
 * settings map with the origin of the winning source, or DEFAULT for a fallback, so a later read
 * of the same key replaces the earlier record.
 */
package app;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigReader {
    public final Source[] sources;
    // When set, every resolved value is recorded together with the origin it came from.
    public final boolean collectSettings;

    static {
        new InitMarker();
    }

    public ConfigReader(Source... sources) {
        this(sources, (byte) 0);
    }

    private ConfigReader(Source[] sources, byte b) {
        // The byte argument is never read and collectSettings is always true, so every reader
        // built by either constructor records what it resolves.
        this.collectSettings = true;
        this.sources = sources;
    }

    public final String getString(String key) {
        return getString(key, null);
    }

    /**
     * Aliases are tried within each source before moving on, so one source's alias beats the next
     * source's main key. A null default is returned without being recorded.
     */
    public final String getString(String key, String defaultValue, String... aliases) {
        Source[] allSources = this.sources;
        int length = allSources.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Source source = allSources[i];
            String value = source.lookup(key, aliases);
            if (value == null) {
                i++;
            } else if (this.collectSettings) {
                SettingsCollector.getInstance().settings.put(key, new Setting(key, value, source.origin()));
                return value;
            } else {
                return value;
            }
        }
        if (!this.collectSettings || defaultValue == null) {
            return defaultValue;
        }
        SettingsCollector.getInstance().settings.put(key, new Setting(key, defaultValue, SettingOrigin.DEFAULT));
        return defaultValue;
    }

    /**
     * Joins entries as key:value pairs separated by commas, in the map's iteration order, e.g.
     * {a=1, b=2} gives "a:1,b:2". An empty map records nothing and leaves any earlier record for
     * the key in place.
     */
    private void recordMap(String key, Map<String, String> map, SettingOrigin origin) {
        if (this.collectSettings) {
            if (!(map.isEmpty())) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(entry.getKey());
                    sb.append(':');
                    sb.append(entry.getValue());
                }
                SettingsCollector.getInstance().settings.put(key, new Setting(key, sb.toString(), origin));
            }
        }
    }

    /**
     * The stored text must match a constant name exactly, as Enum.valueOf requires. An unknown
     * name falls back to the default, and that record replaces the one getString just made; a null
     * default is recorded as the text "null".
     */
    public final <T extends Enum<T>> T getEnum(String key, Class<T> type, T defaultValue) {
        String value = getString(key, null);
        if (value != null) {
            try {
                return Enum.valueOf(type, value);
            } catch (Exception ignored) {
            }
        }
        if (this.collectSettings) {
            SettingsCollector.getInstance().settings.put(key, new Setting(key, String.valueOf(defaultValue), SettingOrigin.DEFAULT));
        }
        return defaultValue;
    }

    /**
     * An empty string counts as no value, just like a key that is missing from every source.
     */
    public final boolean hasValue(String key) {
        String value = getString(key, null);
        return (value == null || value.isEmpty()) ? false : true;
    }

    /**
     * Works like getString, but each source's text is converted to type. A source whose text
     * converts to null or throws NumberFormatException is skipped and the next source is tried.
     * The raw text, not the converted value, is what gets recorded.
     */
    public final <T> T get(String key, T defaultValue, Class<T> type, String... aliases) {
        Source[] allSources = this.sources;
        int length = allSources.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Source source = allSources[i];
            try {
                String value = source.lookup(key, aliases);
                T converted = (T) ValueParsers.parse(value, type);
                if (converted == null) {
                    i++;
                } else if (this.collectSettings) {
                    SettingsCollector.getInstance().settings.put(key, new Setting(key, value, source.origin()));
                    return converted;
                } else {
                    return converted;
                }
            } catch (NumberFormatException ignored) {
                i++;
            }
        }
        if (!this.collectSettings || defaultValue == null) {
            return defaultValue;
        }
        SettingsCollector.getInstance().settings.put(key, new Setting(key, defaultValue, SettingOrigin.DEFAULT));
        return defaultValue;
    }

    public final Map<String, String> getMergedMap(String key) {
        HashMap<String, String> merged = new HashMap<>();
        SettingOrigin origin = SettingOrigin.DEFAULT;
        // Walking from the last source to the first lets earlier sources overwrite entries from
        // later ones. With sources A then B, where B gives {x:1, y:2} and A gives {x:3}, the
        // result is {x:3, y:2}. The recorded origin ends up as that of the first source with a
        // non-empty map.
        for (int index = this.sources.length - 1; index >= 0; index--) {
            Map<String, String> parsed = ValueParsers.parseMap(this.sources[index].getValue(key), key);
            if (!parsed.isEmpty()) {
                origin = this.sources[index].origin();
            }
            merged.putAll(parsed);
        }
        recordMap(key, merged, origin);
        return merged;
    }

    public final Map<String, String> getOrderedMergedMap(String key) {
        // A LinkedHashMap keeps each entry where it was first inserted, even when an earlier
        // source later overwrites its value. So the order comes from the later sources while the
        // values come from the earlier ones.
        AbstractMap<String, String> merged = new LinkedHashMap<>();
        SettingOrigin origin = SettingOrigin.DEFAULT;
        for (int index = this.sources.length - 1; index >= 0; index--) {
            Map<String, String> parsed = ValueParsers.parseOrderedMap(this.sources[index].getValue(key), key);
            if (!parsed.isEmpty()) {
                origin = this.sources[index].origin();
            }
            merged.putAll(parsed);
        }
        recordMap(key, merged, origin);
        return merged;
    }

    public final Map<String, String> getMergedMapWithPrefix(String prefix, String... keys) {
        HashMap<String, String> merged = new HashMap<>();
        SettingOrigin origin = SettingOrigin.DEFAULT;
        // All keys feed one map, so a later key in keys overrides entries from an earlier one.
        // origin is not reset between keys, and each recordMap call stores the map accumulated so
        // far under that key.
        for (String key : keys) {
            for (int index = this.sources.length - 1; index >= 0; index--) {
                Map<String, String> parsed = ValueParsers.parseMapWithPrefix(this.sources[index].getValue(key), key, prefix, true);
                if (!parsed.isEmpty()) {
                    origin = this.sources[index].origin();
                }
                merged.putAll(parsed);
            }
            recordMap(key, merged, origin);
        }
        return merged;
    }

    /**
     * With defaultEnabled true, every name must be enabled (AND); with false, any one enabled name
     * is enough (OR). For names [a, b] with default true and b set false, the result is false. An
     * empty names list returns defaultEnabled.
     */
    public final boolean isEnabled(Iterable<String> names, String prefix, String suffix, boolean defaultEnabled) {
        boolean result = defaultEnabled;
        for (String name : names) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append(name);
            sb.append(suffix);
            String alias = sb.toString();
            String key = alias;
            // The key always carries the "trace." prefix, while the form without it is passed as
            // an alias. For example, prefix "x.", name "y" and suffix ".enabled" give key
            // "trace.x.y.enabled" and alias "x.y.enabled".
            if (!alias.startsWith("trace.")) {
                StringBuilder sb3 = new StringBuilder("trace.");
                sb3.append(alias);
                key = sb3.toString();
            }
            String[] aliases = {alias};
            boolean enabled = get(key, Boolean.valueOf(defaultEnabled), Boolean.class, aliases).booleanValue();
            if (defaultEnabled) {
                result &= enabled;
            } else {
                result |= enabled;
            }
        }
        return result;
    }

    public final BitSet getBitSet(String key, BitSet defaultValue) {
        int i;
        String value = getString(key, null);
        if (value != null) {
            try {
                // Whitespace is removed first, so "1, 4 - 6" parses the same as "1,4-6".
                String compact = value.replaceAll("\\s", "");
                // Comma-separated numbers and inclusive ranges, e.g. "1,4-6".
                if (compact.matches("\\d{1,3}(?:-\\d{1,3})?(?:,\\d{1,3}(?:-\\d{1,3})?)*")) {
                    // The number after the last separator only sizes the initial BitSet, which
                    // still grows if a larger index is set.
                    BitSet parsed = new BitSet(Integer.parseInt(compact.substring(Math.max(compact.lastIndexOf(44), compact.lastIndexOf(45)) + 1)));
                    for (String part : compact.split(",", -1)) {
                        int indexOf = part.indexOf(45);
                        if (indexOf == -1) {
                            parsed.set(Integer.parseInt(part));
                        } else if (indexOf > 0) {
                            int start = Integer.parseInt(part.substring(0, indexOf));
                            int end = Integer.parseInt(part.substring(indexOf + 1));
                            // A reversed range such as "6-4" is swapped and sets bits 4 to 6; the
                            // end bound of set is exclusive, hence the + 1.
                            parsed.set(Math.min(start, end), Math.max(start, end) + 1);
                        }
                    }
                    return parsed;
                }
                // Text that fails the pattern falls through to the default. getString has already
                // recorded the rejected text, and the default record below replaces it.
                throw new NumberFormatException();
            } catch (NumberFormatException ignored) {
            }
        }
        if (!this.collectSettings) {
            return defaultValue;
        }
        // Turns the default back into the same text form, one run per entry: nextSetBit finds
        // where a run starts and nextClearBit the index just past it. For {1, 4, 5, 6} this gives
        // "1,4-6". defaultValue is dereferenced here, so it must be non-null while settings are
        // collected.
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        while (true) {
            i = defaultValue.nextSetBit(i2);
            if (i < 0) {
                break;
            }
            i2 = defaultValue.nextClearBit(i);
            if (sb.length() > 0) {
                sb.append(',');
            }
            if (i < i2 - 1) {
                sb.append(i);
                sb.append('-');
                sb.append(i2 - 1);
            } else {
                sb.append(i);
            }
        }
        SettingsCollector.getInstance().settings.put(key, new Setting(key, sb.toString(), SettingOrigin.DEFAULT));
        return defaultValue;
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, with no sources, so every lookup on it
         * returns the caller's default.
         */
        private static final ConfigReader INSTANCE = new ConfigReader();

        public static ConfigReader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * One place a value can come from. getValue returns null when the key is not set, and origin tags
     * each recorded value.
     */
    public abstract static class Source {
        // Reads the key's value, then each alias's in turn until one is set.
        public final String lookup(String key, String... aliases) {
            String value = getValue(key);
            if (value != null) {
                return value;
            }
            for (String alias : aliases) {
                String aliasValue = getValue(alias);
                if (aliasValue != null) {
                    return aliasValue;
                }
            }
            return null;
        }

        public abstract SettingOrigin origin();

        protected abstract String getValue(String key);
    }
}
