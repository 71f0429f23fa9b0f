/*
 * Defines the operations a message schema supplies for type T: spotting container tokens; getting,
 * converting and freezing a field set; reading one value from an entry holder; and merging,
 * reading, writing and sizing field sets and map entries.
 */
package o;

import java.util.Map;

abstract class Schema<T extends MessageBase<T>> {
    abstract <UT, UB> UB mergeFrom(Object obj, Reader reader, Object obj2, EntryHolder entryHolder, FieldSet<T> fieldSet, UB ub, Changes<UT, UB> changes);

    abstract void readFrom(Reader reader, Object obj, EntryHolder entryHolder, FieldSet<T> fieldSet);

    abstract Object readValue(EntryHolder entryHolder, Token token, int i);

    abstract void writeEntry(Writer writer, Map.Entry<?, ?> entry);

    abstract void writeTo(Sink sink, Object obj, EntryHolder entryHolder, FieldSet<T> fieldSet);

    abstract int entrySize(Map.Entry<?, ?> entry);

    abstract FieldSet<T> getFieldSet(Object obj);

    abstract boolean isContainer(Token token);

    abstract void makeImmutable(Object obj);

    abstract FieldSet<T> toFieldSet(Object obj);
}
