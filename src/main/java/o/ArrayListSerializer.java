/*
 * Serializes lists by building them in an ArrayList: builder() starts an empty list, insert()
 * places each decoded element at its given index, builderSize() reports the count, and toResult()
 * returns that same list as the result. toBuilder() reuses an incoming ArrayList as is and copies
 * any other list, so later inserts never touch a list of another type.
 */
package o;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer<E> extends ListBuilderSerializer {
    private final SerialDescriptor descriptor;

    @Override
    public final Object toResult(Object builder) {
        ArrayList arrayList = (ArrayList) builder;
        RuntimeChecks.requireParam(arrayList, "");
        return (java.util.List) arrayList;
    }

    @Override
    public final void insert(Object builder, int index, Object element) {
        ArrayList arrayList = (ArrayList) builder;
        RuntimeChecks.requireParam(arrayList, "");
        arrayList.add(index, element);
    }

    @Override
    public final int builderSize(Object builder) {
        ArrayList arrayList = (ArrayList) builder;
        RuntimeChecks.requireParam(arrayList, "");
        return arrayList.size();
    }

    @Override
    public final Object toBuilder(Object value) {
        ArrayList arrayList;
        java.util.List list = (java.util.List) value;
        RuntimeChecks.requireParam(list, "");
        // An ArrayList input is returned itself rather than copied, so inserts made through the
        // builder change the caller's list.
        if (list instanceof ArrayList) {
            arrayList = (ArrayList) list;
        } else {
            arrayList = null;
        }
        return arrayList == null ? new ArrayList((java.util.Collection) list) : arrayList;
    }

    public ArrayListSerializer(KSerializer<E> kSerializer) {
        super(kSerializer);
        RuntimeChecks.requireParam(kSerializer, "");
        // The descriptor wraps the element serializer's descriptor; it is built once here and
        // returned by every getDescriptor() call.
        this.descriptor = new ArrayListDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object builder() {
        return new ArrayList();
    }
}
