package o;

import java.util.ArrayList;

/**
 * Reads and writes a JSON array by running the element adapter once per item.
 */
public final class ListSerializer<T> implements
        ResponseAdapter {
    private final ResponseAdapter<T> elementAdapter;

    public ListSerializer(ResponseAdapter<T> responseadapter) {
        Checks.checkNotNullParameter(
                responseadapter, "");
        elementAdapter = responseadapter;
    }

    @Override
    public final void write(TokenWriter writer, AdapterContext adaptercontext, Object obj) {
        // obj must be a List, otherwise the cast throws.
        writeList(writer, adaptercontext, (java.util.List<? extends T>) obj);
    }

    @Override
    public final Object read(TokenReader jsonreader, AdapterContext adaptercontext) {
        return readList(jsonreader, adaptercontext);
    }

    public final java.util.List<T> readList(TokenReader jsonreader, AdapterContext adaptercontext) {
        Checks.checkNotNullParameter(
                jsonreader, "");
        Checks.checkNotNullParameter(
                adaptercontext, "");
        // Consumes exactly one array. An empty array yields an empty list.
        jsonreader.beginArray();
        ArrayList arraylist = new ArrayList();
        while (jsonreader.hasNext()) {
            // Elements are added in array order; whatever the element adapter returns, including
            // null, is kept.
            T t = (T) elementAdapter.read(jsonreader, adaptercontext);
            ((java.util.Collection<T>) (arraylist)).add(t);
        }
        jsonreader.endArray();
        return (java.util.List<T>) ((java.util.List<T>) arraylist);
    }

    public final void writeList(TokenWriter writer, AdapterContext adaptercontext, java.util.List<? extends T> list) {
        Checks.checkNotNullParameter(
                writer, "");
        Checks.checkNotNullParameter(
                adaptercontext, "");
        Checks.checkNotNullParameter(
                list, "");
        writer.beginArray();
        java.util.Iterator<? extends T> iterator = list.iterator();
        // Items are written in the list's iteration order between the array brackets.
        while (iterator.hasNext()) {
            T obj = iterator.next();
            elementAdapter.write(writer, adaptercontext, obj);
        }
        writer.endArray();
    }
}
