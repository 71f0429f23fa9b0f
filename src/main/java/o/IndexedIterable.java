/*
 * Read-only iterable that pairs each element with its position. It obtains its elements from a
 * function that supplies iterators.
 */
package o;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexedIterable<T> implements java.lang.Iterable<IndexedValue<? extends T>>, KMappedMarker {
    private final Function0<java.util.Iterator<T>> iteratorProvider;

    public IndexedIterable(Function0<? extends java.util.Iterator<? extends T>> provider) {
        Intrinsics.checkNotNullParameter(provider, "");
        this.iteratorProvider = (Function0<java.util.Iterator<T>>) (Function0) provider;
    }

    @Override
    public final java.util.Iterator<IndexedValue<? extends T>> iterator() {
        return (java.util.Iterator) new IndexingIterator<>(this.iteratorProvider.invoke());
    }
}
