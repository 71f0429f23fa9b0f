/*
 * Supplies the Schema operations for Nodes.Node, reaching field sets through Nodes.Container.
 * Container recognition, field-set access, freezing and single-value reads all return results.
 * Every read, merge, write and size operation throws NoSuchMethodError.
 */
package o;

import java.util.Map;

final class NodeSchema extends Schema<Nodes.Node> {
    NodeSchema() {
    }

    @Override
    final boolean isContainer(Token token) {
        // A null token or any non-Container token yields false, since instanceof is false for
        // null.
        return token instanceof Nodes.Container;
    }

    @Override
    final FieldSet<Nodes.Node> toFieldSet(Object obj) {
        // Calls the container's getFieldSet() method, whereas getFieldSet below reads its fieldSet
        // field directly.
        return ((Nodes.Container) obj).getFieldSet();
    }

    @Override
    final FieldSet<Nodes.Node> getFieldSet(Object obj) {
        return ((Nodes.Container) obj).fieldSet;
    }

    @Override
    final void makeImmutable(Object obj) {
        // Freezes the set held in the fieldSet field in place; a non-Container argument fails with
        // ClassCastException.
        getFieldSet(obj).makeImmutable();
    }

    @Override
    final Object readValue(EntryHolder entryHolder, Token token, int i) {
        // Takes the value straight from the entry holder, passing the token and index through
        // unchanged.
        return entryHolder.getValue(token, i);
    }

    // The unsupported operations below still check their argument types before failing.
    @Override
    final <UT, UB> UB mergeFrom(Object obj, Reader reader, Object obj2, EntryHolder entryHolder, FieldSet<Nodes.Node> fieldSet, UB ub, Changes<UT, UB> changes) {
        Nodes.Extension extension = (Nodes.Extension) obj2;
        throw new NoSuchMethodError();
    }

    @Override
    final void readFrom(Reader reader, Object obj, EntryHolder entryHolder, FieldSet<Nodes.Node> fieldSet) {
        Nodes.Extension extension = (Nodes.Extension) obj;
        throw new NoSuchMethodError();
    }

    @Override
    final void writeTo(Sink sink, Object obj, EntryHolder entryHolder, FieldSet<Nodes.Node> fieldSet) {
        Nodes.Extension extension = (Nodes.Extension) obj;
        throw new NoSuchMethodError();
    }

    @Override
    final int entrySize(Map.Entry<?, ?> entry) {
        Nodes.Node key = (Nodes.Node) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final void writeEntry(Writer writer, Map.Entry<?, ?> entry) {
        Nodes.Node key = (Nodes.Node) entry.getKey();
        throw new NoSuchMethodError();
    }
}
