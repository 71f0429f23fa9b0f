/*
 * Groups converters into named buckets and searches them by source and target class. The keys list
 * records bucket names in first-request order, so lookups walk buckets in that order. Each lookup
 * holds this object's lock and returns a new list.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
    /**
     * Being public, keys can gain names that have no bucket, which the lookups skip through their
     * null check.
     */
    public final List<String> keys = new ArrayList();
    private final Map<String, List<Converter<?, ?>>> buckets = new HashMap();

    public static class Converter<T, R> {
        final setCType<T, R> converter;
        private final Class<T> inputType;
        final Class<R> outputType;

        public Converter(Class<T> cls, Class<R> cls2, setCType<T, R> function) {
            this.inputType = cls;
            this.outputType = cls2;
            this.converter = function;
        }

        /**
         * A match needs the converter's input to accept the requested source and its output to fit
         * the requested target. For example, an Object-to-String converter matches a search for
         * Integer to CharSequence.
         */
        public final boolean matches(Class<?> cls, Class<?> cls2) {
            return this.inputType.isAssignableFrom(cls) && cls2.isAssignableFrom(this.outputType);
        }
    }

    public final <T, R> List<setCType<T, R>> findConverters(Class<T> cls, Class<R> cls2) {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            for (String str : this.keys) {
                List<Converter<?, ?>> list = this.buckets.get(str);
                if (list != null) {
                    for (Converter converter : list) {
                        if (converter.matches(cls, cls2)) {
                            arrayList.add(converter.converter);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Unlike findConverters, repeated output classes are listed once, in the order they are first
     * met.
     */
    public final <T, R> List<Class<R>> findOutputTypes(Class<T> cls, Class<R> cls2) {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            for (String str : this.keys) {
                List<Converter<?, ?>> list = this.buckets.get(str);
                if (list != null) {
                    for (Converter converter : list) {
                        if (converter.matches(cls, cls2) && !arrayList.contains(converter.outputType)) {
                            arrayList.add(converter.outputType);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Adds the key and an empty bucket on first use and returns the stored list itself, so
     * converters added to it become visible to later lookups.
     */
    public List<Converter<?, ?>> bucketFor(String str) {
        List<Converter<?, ?>> list;
        synchronized (this) {
            if (!this.keys.contains(str)) {
                this.keys.add(str);
            }
            list = this.buckets.get(str);
            if (list == null) {
                list = new ArrayList<>();
                this.buckets.put(str, list);
            }
        }
        return list;
    }
}
