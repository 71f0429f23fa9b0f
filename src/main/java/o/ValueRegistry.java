/*
 * Maps classes to values, answering a lookup with the first entry whose class accepts the
 * requested one.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ValueRegistry {
    public final List<Entry<?>> entries = new ArrayList();

    public static final class Entry<T> {
        final Class<T> type;
        final setCArchitectureValue<T> value;

        public Entry(Class<T> cls, setCArchitectureValue<T> value) {
            this.type = cls;
            this.value = value;
        }
    }

    /**
     * Because the first match wins, an Object entry listed before a String entry answers String
     * lookups. If no entry matches, the result is null.
     */
    public final <T> setCArchitectureValue<T> find(Class<T> cls) {
        synchronized (this) {
            for (Entry entry : this.entries) {
                if (entry.type.isAssignableFrom(cls)) {
                    return entry.value;
                }
            }
            return null;
        }
    }
}
