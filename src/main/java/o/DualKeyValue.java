/*
 * Pairs a key and a value with their FieldKind tags and hands them to FieldElements as element 1
 * and element 2. The Holder keeps the two tags next to the key and value. writeEntries and
 * sumEntries read only the tags from the Holder and take the key and value as separate arguments,
 * so the same Holder can describe different pairs.
 */
package o;

import java.io.IOException;

public class DualKeyValue<K, V> {
    final Holder<K, V> entries;
    private final K key;
    private final V value;

    /**
     * Private, so instances come from of(); the Holder gets the same key and value as the outer
     * fields.
     */
    private DualKeyValue(final RoadAccidentDocumentsInfoBottomSheetDialog.FieldKind keyTag, final K key, final RoadAccidentDocumentsInfoBottomSheetDialog.FieldKind valueTag, final V value) {
        this.entries = new Holder<K, V>(keyTag, key, valueTag, value);
        this.key = key;
        this.value = value;
    }

    public static <K, V> DualKeyValue<K, V> of(final RoadAccidentDocumentsInfoBottomSheetDialog.FieldKind keyTag, final K key, final RoadAccidentDocumentsInfoBottomSheetDialog.FieldKind valueTag, final V value) {
        return new DualKeyValue<>(keyTag, key, valueTag, value);
    }

    /**
     * Writes the key as element 1 with the key tag, then the value as element 2 with the value
     * tag; sumEntries must use the same numbers and tags.
     */
    static <K, V> void writeEntries(final NaturalEventsClaimDescriptionViewModelModule readerBuilder, final DualKeyValue.Holder<K, V> entries, final K key, final V value) throws IOException {
        FieldElements.writeElement(readerBuilder, entries.callback, 1, key);
        FieldElements.writeElement(readerBuilder, entries.otherCallback, 2, value);
    }

    /**
     * Size counterpart of writeEntries: the two element sizes are computed with the same tags and
     * numbers 1 and 2 and then added.
     */
    static <K, V> int sumEntries(final DualKeyValue.Holder<K, V> entries, final K key, final V value) {
        return FieldElements.computeElementSize(entries.callback, 1, key) + FieldElements.computeElementSize(entries.otherCallback, 2, value);
    }

    /**
     * The key tag is stored as callback and the value tag as otherCallback.
     */
    static class Holder<K, V> {
        public final RoadAccidentDocumentsInfoBottomSheetDialog.FieldKind callback;
        public final K key;
        public final RoadAccidentDocumentsInfoBottomSheetDialog.FieldKind otherCallback;
        public final V value;

        public Holder(final RoadAccidentDocumentsInfoBottomSheetDialog.FieldKind keyTag, final K key, final RoadAccidentDocumentsInfoBottomSheetDialog.FieldKind valueTag, final V value) {
            this.callback = keyTag;
            this.key = key;
            this.otherCallback = valueTag;
            this.value = value;
        }
    }
}
