/*
 * Holds a set of listeners, an enabled switch that starts off, a map of named entries, and a
 * comparator that sorts string and float pairs by descending float.
 */
package o;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StyleRegistry {
    public final Set<Listener> listeners = new CompactSet();
    public boolean enabled = false;
    public final Map<String, RegistryEntry> entries = new HashMap();
    // Orders pairs by their Float value, largest first.
    private final Comparator<ValuePair<String, Float>> descendingBySecond = new Comparator<ValuePair<String, Float>>() {
        @Override
        public final int compare(ValuePair<String, Float> left, ValuePair<String, Float> right) {
            // Example: for left 0.2 and right 0.5 the result is 1, so right sorts first. NaN fails
            // both tests and compares equal to everything, and a null second value throws a
            // NullPointerException.
            float floatValue = left.second.floatValue();
            float floatValue2 = right.second.floatValue();
            if (floatValue2 > floatValue) {
                return 1;
            }
            return floatValue > floatValue2 ? -1 : 0;
        }
    };

    /**
     * Has no methods, so it serves only as the element type of listeners.
     */
    public interface Listener {
    }
}
