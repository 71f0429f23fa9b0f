/*
 * Looks up converters from a data class to a requested resource class among registered entries,
 * which are scanned in list order. Both lookups lock the table and skip the entries when the data
 * class already is the requested type.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class TranscoderTable {
    public final List<Entry<?, ?>> transcoders = new ArrayList<>();

    public static final class Entry<Z, R> {
        final Class<Z> dataClass;
        final Class<R> resourceClass;
        final ResourceConverter<Z, R> transcoder;

        public Entry(Class<Z> dataClass, Class<R> resourceClass, ResourceConverter<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }

    /**
     * Collects each distinct resource class that an entry can produce for dataClass and that fits
     * resourceClass. When no conversion is needed it returns just resourceClass, and with no match
     * it returns an empty list.
     */
    public final synchronized <Z, R> List<Class<R>> getTranscoderResourceClasses(Class<Z> dataClass, Class<R> resourceClass) {
        List<Class<R>> arrayList;
        arrayList = new ArrayList<>();
        if (resourceClass.isAssignableFrom(dataClass)) {
            arrayList.add(resourceClass);
        } else {
            for (Entry entry : this.transcoders) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                    arrayList.add(entry.resourceClass);
                }
            }
        }
        return arrayList;
    }

    public final synchronized <Z, R> ResourceConverter<Z, R> getTranscoder(Class<Z> dataClass, Class<R> resourceClass) {
        // Already the requested type: no conversion needed
        if (resourceClass.isAssignableFrom(dataClass)) {
            return IdentityConverter.get();
        }
        for (Entry entry : this.transcoders) {
            // The first entry that accepts a supertype of dataClass and produces a subtype of
            // resourceClass wins. For example, an Object-to-String entry serves any data class
            // asked for CharSequence.
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                return (ResourceConverter<Z, R>) entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + resourceClass);
    }
}
