/*
 * A collection codec for typed object arrays. While decoding, an ArrayList serves as the mutable
 * builder, and toResult copies it into an array whose runtime component type comes from the
 * element TypeRef. The reverse path copies an array into a fresh ArrayList for editing. The
 * descriptor wraps the element serializer's descriptor in an array-kind descriptor.
 */
package o;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HapticChannelsMuted<ElementKlass, Element extends ElementKlass> extends CollectionCodec {
    private final TypeRef<ElementKlass> kClass;
    private final SerialDescriptor descriptor;

    public HapticChannelsMuted(TypeRef<ElementKlass> kClass, KSerializer<Element> serializer) {
        super(serializer, null);
        Utility.checkParameter(kClass, "");
        Utility.checkParameter(serializer, "");
        this.kClass = kClass;
        this.descriptor = new ArrayKindDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object toResult(Object builder) {
        ArrayList<?> list = (ArrayList<?>) builder;
        Utility.checkParameter(list, "");
        TypeRef<ElementKlass> elementType = this.kClass;
        Utility.checkParameter(list, "");
        Utility.checkParameter(elementType, "");
        // Casts the TypeRef to ClassHolder to get its Java class; a TypeRef that is not a
        // ClassHolder throws ClassCastException.
        ClassHolder holder = (ClassHolder) elementType;
        Utility.checkParameter(holder, "");
        Class elementClass = holder.javaClass();
        Utility.checkValue(elementClass, "");
        // Sizing the new array to list.size() lets toArray fill it in place; for example, three
        // elements of class String give a String[3].
        Object newInstance = Array.newInstance((Class<?>) elementClass, list.size());
        Utility.checkValue(newInstance, "");
        Object[] array = list.toArray((Object[]) newInstance);
        Utility.checkReturned(array, "");
        return array;
    }

    @Override
    public final int sizeOf(Object result) {
        Object[] array = (Object[]) result;
        Utility.checkParameter(array, "");
        return array.length;
    }

    @Override
    public final int builderSize(Object builder) {
        ArrayList<?> list = (ArrayList<?>) builder;
        Utility.checkParameter(list, "");
        return list.size();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Iterator iteratorOf(Object result) {
        Object[] array = (Object[]) result;
        Utility.checkParameter(array, "");
        Utility.checkParameter(array, "");
        return new ArrayElementIterator(array);
    }

    @Override
    public final Object toBuilder(Object result) {
        Object[] array = (Object[]) result;
        Utility.checkParameter(array, "");
        Utility.checkParameter(array, "");
        List asList = Arrays.asList(array);
        Utility.checkReturned(asList, "");
        // The copy matters: Arrays.asList is fixed-size and backed by the array, so inserts would
        // fail and writes would reach the array.
        return new ArrayList(asList);
    }

    @Override
    public final Object newBuilder() {
        return new ArrayList();
    }

    @Override
    public final void insert(Object builder, int index, Object element) {
        ArrayList<Object> list = (ArrayList<Object>) builder;
        Utility.checkParameter(list, "");
        // Inserts at the given index and shifts later elements; an index above size throws
        // IndexOutOfBoundsException.
        list.add(index, element);
    }
}
