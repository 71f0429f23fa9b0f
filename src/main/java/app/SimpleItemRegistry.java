/*
 * Holds a caller-supplied item list and a key-to-callback map, handing back the list itself and
 * looking callbacks up by key.
 */
package app;

import java.util.List;
import java.util.Map;

public class SimpleItemRegistry implements ItemRegistry {
    private final List<RegistryItem> items;
    private final Map<String, ItemCallback> callbacksByKey;

    public SimpleItemRegistry(List<RegistryItem> items, Map<String, ItemCallback> callbacksByKey) {

        this.items = items;
        this.callbacksByKey = callbacksByKey;
    }

    @Override
    public final List<RegistryItem> getItems() {
        return items;
    }

    @Override
    public final ItemCallback getCallback(String str) {
        // An unknown key returns what the map gives for a missing entry, which is null for
        // standard maps.
        return callbacksByKey.get(str);
    }

}
