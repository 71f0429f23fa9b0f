/*
 * Wraps a map entry whose value is a protobuf LazyField so that callers see the lazily held value.
 * Keys pass through unchanged, reads go through the field's getValue, and writes must be
 * MessageLite messages.
 */
package o;

import com.google.protobuf.LazyField;
import com.google.protobuf.MessageLite;
import java.util.Map;

final class LazyEntry<K> implements Map.Entry<K, Object> {
    private Map.Entry<K, LazyField> entry;

    /**
     * Exposes the wrapped LazyField itself rather than its resolved value.
     */
    public final LazyField getField() {
        return this.entry.getValue();
    }

    LazyEntry(Map.Entry<K, LazyField> entry2) {
        this.entry = entry2;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        // A present lazy value is read through its LazyField; an absent one reads as null.
        if (this.entry.getValue() != null) {
            return this.entry.getValue().getValue();
        }
        return null;
    }

    @Override
    public final Object setValue(Object obj) {
        // Any value that is not a MessageLite is rejected with IllegalArgumentException. Otherwise
        // the result of the LazyField's setValue is returned.
        if (obj instanceof MessageLite) {
            return this.entry.getValue().setValue((MessageLite) obj);
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
