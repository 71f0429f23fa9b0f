/*
 * Adapts a list of T to and from a JSON array by delegating each element to a single element
 * adapter. Reading and writing share the same element order. toJson and fromJson forward to the
 * typed writeList and readList.
 */
package o;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ListSerializer<T> implements
        Adapter {
    private final Adapter<T> elementAdapter;

    public ListSerializer(Adapter<T> responseadapter) {
        Intrinsics.checkNotNullParameter(
                responseadapter, "");
        elementAdapter = responseadapter;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adaptercontext, Object obj) throws java.io.IOException {
        // The untyped value is cast to a list without a check. Elements of the wrong type surface
        // only when the element adapter handles them.
        writeList(writer, adaptercontext, (java.util.List<? extends T>) obj);
    }

    @Override
    public final Object fromJson(JsonReader jsonreader, CustomScalarAdapters adaptercontext) throws java.io.IOException {
        return readList(jsonreader, adaptercontext);
    }

    public final java.util.List<T> readList(JsonReader jsonreader, CustomScalarAdapters adaptercontext) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(
                jsonreader, "");
        Intrinsics.checkNotNullParameter(
                adaptercontext, "");
        // The reader must be positioned at an array start. An empty array yields an empty list,
        // and the array is closed after the last element.
        jsonreader.beginArray();
        ArrayList arraylist = new ArrayList();
        while (jsonreader.hasNext()) {
            T t = (T) elementAdapter.fromJson(jsonreader, adaptercontext);
            ((java.util.Collection<T>) (arraylist)).add(t);
        }
        jsonreader.endArray();
        // A fresh ArrayList is returned for each call, holding the elements in the order they were
        // read.
        return (java.util.List<T>) ((java.util.List<T>) arraylist);
    }

    public final void writeList(JsonWriter writer, CustomScalarAdapters adaptercontext, java.util.List<? extends T> list) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(
                writer, "");
        Intrinsics.checkNotNullParameter(
                adaptercontext, "");
        Intrinsics.checkNotNullParameter(
                list, "");
        // Each element, including a null one, is passed to the element adapter in iteration order
        // between the array brackets.
        writer.beginArray();
        java.util.Iterator<? extends T> iterator = list.iterator();
        while (iterator.hasNext()) {
            T obj = iterator.next();
            elementAdapter.toJson(writer, adaptercontext, obj);
        }
        writer.endArray();
    }
}
