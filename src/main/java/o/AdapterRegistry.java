/*
 * Builds a table from Java types to serialization adapters and fills all of it in the constructor.
 * Date gets one adapter. Each primitive array type and its boxed counterpart get array adapters,
 * and four model classes share one object adapter. The object and collection adapters are also
 * kept in public fields, and the collection adapter sits only in its field, not in the map.
 */
package o;

import java.lang.reflect.Type;
import java.util.Date;

public class AdapterRegistry {
    private j$.util.concurrent.ConcurrentHashMap<Type, TypeAdapter<?>> adapters = new j$.util.concurrent.ConcurrentHashMap<>(100);
    public TypeAdapter<ProjectModel> collectionAdapter;
    public TypeAdapter<ProjectModel> objectAdapter;

    public AdapterRegistry() {
        this.adapters.put(Date.class, DateAdapters.adapter);
        this.adapters.put(int[].class, PrimitiveAdapters.intArrayAdapter);
        this.adapters.put(Integer[].class, PrimitiveAdapters.boxedIntArrayAdapter);
        // short[] and Short[] reuse the int array adapters instead of having adapters of their
        // own.
        this.adapters.put(short[].class, PrimitiveAdapters.intArrayAdapter);
        this.adapters.put(Short[].class, PrimitiveAdapters.boxedIntArrayAdapter);
        this.adapters.put(long[].class, PrimitiveAdapters.longArrayAdapter);
        this.adapters.put(Long[].class, PrimitiveAdapters.boxedLongArrayAdapter);
        this.adapters.put(byte[].class, PrimitiveAdapters.byteArrayAdapter);
        this.adapters.put(Byte[].class, PrimitiveAdapters.boxedByteArrayAdapter);
        this.adapters.put(char[].class, PrimitiveAdapters.charArrayAdapter);
        this.adapters.put(Character[].class, PrimitiveAdapters.boxedCharArrayAdapter);
        this.adapters.put(float[].class, PrimitiveAdapters.floatArrayAdapter);
        this.adapters.put(Float[].class, PrimitiveAdapters.boxedFloatArrayAdapter);
        this.adapters.put(double[].class, PrimitiveAdapters.doubleArrayAdapter);
        this.adapters.put(Double[].class, PrimitiveAdapters.boxedDoubleArrayAdapter);
        this.adapters.put(boolean[].class, PrimitiveAdapters.booleanArrayAdapter);
        this.adapters.put(Boolean[].class, PrimitiveAdapters.boxedBooleanArrayAdapter);
        // Both adapters receive this registry before the four model entries below are put, so at
        // that moment the map holds only the date and array entries.
        this.objectAdapter = new ObjectAdapter<>(this);
        this.collectionAdapter = new CollectionAdapter(this);
        this.adapters.put(ProjectModel.class, this.objectAdapter);
        this.adapters.put(ErrorModel.class, this.objectAdapter);
        this.adapters.put(ThreadModel.class, this.objectAdapter);
        this.adapters.put(SessionModel.class, this.objectAdapter);
    }
}
