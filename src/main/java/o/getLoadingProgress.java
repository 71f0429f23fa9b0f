/*
 * Abstract collection base whose size() returns the count from the subclass's onActivityLayout.
 * KMappedMarker is the Kotlin marker interface for mapped collection types.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class getLoadingProgress<E> extends AbstractCollection<E> implements Collection<E>, KMappedMarker {
    @Override // java.util.Collection
    public final int size() {
        return onActivityLayout();
    }

    public abstract int onActivityLayout();
}
