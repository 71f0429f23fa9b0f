/*
 * Holds HostEntry sets keyed by host pattern and answers which of them apply to a request's host.
 * Keys are lowercased with Locale.US both in the constructor and in merge. The merge method swaps
 * in a new map in which incoming keys replace existing ones.
 */
package app;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Keys are lowercased host patterns: "*" matches every host, any other key matches
// the host itself or one of its subdomains.
public final class HostEntryMap implements HostRegistry {
    /**
     * Public, and reassigned by merge, so anyone holding an earlier reference keeps seeing the old
     * map.
     */
    public Map<String, ? extends Set<? extends HostEntry>> entriesByHost;

    public HostEntryMap(Map<String, ? extends Set<? extends HostEntry>> bundle) {
        int capacity = MapCapacity.forSize(bundle.size());
        // The map is sized from the bundle but never below 16; keys that differ only in case
        // collapse to one entry, and the later value wins.
        Map normalized = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry<String, ? extends Set<? extends HostEntry>> entry : bundle.entrySet()) {
            ValuePair pair;
            String key = (String) entry.getKey();
            Locale locale = Locale.US;
            String lowerCase = key.toLowerCase(locale);
            pair = new ValuePair<>(lowerCase, entry.getValue());
            normalized.put(pair.first, pair.second);
        }
        this.entriesByHost = normalized;
    }

    @Override
    public final boolean matches(RequestUrl url) {
        String host = url.host;
        for (String pattern : this.entriesByHost.keySet()) {
            // The leading dot stops partial-label matches: pattern example.com accepts
            // api.example.com but not badexample.com.
            if (Objects.equals(pattern, "*") || Objects.equals(host, pattern) || StringUtil.endsWith(host, new StringBuilder(".").append(pattern).toString())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set<HostEntry> entriesFor(RequestUrl url) {
        String host = url.host;
        Map matching = new LinkedHashMap();
        for (Map.Entry<String, ? extends Set<? extends HostEntry>> entry : this.entriesByHost.entrySet()) {
            if (Objects.equals(entry.getKey(), "*") || Objects.equals(entry.getKey(), host) || StringUtil.endsWith(host, new StringBuilder(".").append(entry.getKey()).toString())) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        // Entries from all matching patterns are combined into one set, e.g. host a.example.com
        // with keys * and example.com gets both sets.
        return CollectionUtil.toSet((Iterable) CollectionUtil.flatten((Iterable) matching.values()));
    }

    @Override
    public final Set<HostEntry> allEntries() {
        return CollectionUtil.toSet((Iterable) CollectionUtil.flatten((Iterable) this.entriesByHost.values()));
    }

    @Override
    public final boolean isEmpty() {
        return this.entriesByHost.isEmpty();
    }

    public final void merge(Map<String, ? extends Set<? extends HostEntry>> map) {
        ValuePair pair;
        Map current = this.entriesByHost;
        int capacity = MapCapacity.forSize(map.size());
        Map normalized = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry<String, ? extends Set<? extends HostEntry>> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            Locale locale = Locale.US;
            String lowerCase = key.toLowerCase(locale);
            pair = new ValuePair<>(lowerCase, entry.getValue());
            normalized.put(pair.first, pair.second);
        }
        // The current map is copied first so existing patterns keep their order; putAll then
        // replaces the whole set for a repeated key rather than combining the two sets.
        Map merged = new LinkedHashMap(current);
        merged.putAll(normalized);
        this.entriesByHost = merged;
    }
}
