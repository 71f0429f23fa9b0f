/*
 * Pairs a key and a value with their protobuf wire field types. The constructor builds a Holder
 * with all four, and also keeps the key and value in its own fields.
 */
package o;

import com.google.protobuf.WireFormat;

public class MapEntryLite<K, V> {
    final Holder<K, V> holder;
    private final K key;
    private final V value;

    public MapEntryLite(WireFormat.FieldType keyKind, K key, WireFormat.FieldType valueKind, V value) {
        this.holder = new Holder<>(keyKind, key, valueKind, value);
        this.key = key;
        this.value = value;
    }

    /**
     * Record of the two field types, the key and the value, in public final fields set only by the
     * constructor.
     */
    static class Holder<K, V> {
        public final WireFormat.FieldType keyKind;
        public final K key;
        public final WireFormat.FieldType valueKind;
        public final V value;

        public Holder(WireFormat.FieldType keyKind, K key, WireFormat.FieldType valueKind, V value) {
            this.keyKind = keyKind;
            this.key = key;
            this.valueKind = valueKind;
            this.value = value;
        }
    }
}
