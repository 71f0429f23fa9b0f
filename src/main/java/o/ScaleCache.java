/*
 * Holds a mutable map from integer keys to Scale values that keeps insertion order. It is exposed
 * both as a public field and through getItems.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScaleCache {
    public final Map<Integer, Scale> items = new LinkedHashMap();


    public final Map<Integer, Scale> getItems() {
        return this.items;
    }

}
