/*
 * Serializer base for any Collection type: it supplies AbstractSerializer with the collection's
 * own iterator and size, casting the untyped argument to Collection.
 */
package o;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;

public abstract class CollectionSerializerBase<E, C extends Collection<? extends E>, B> extends AbstractSerializer {
    @Override // o.AbstractSerializer
    public final Iterator iterator(Object collection) {
        // A non-Collection argument fails here with ClassCastException.
        Collection collection2 = (Collection) collection;
        return collection2.iterator();
    }

    @Override // o.AbstractSerializer
    public final int size(Object collection) {
        Collection collection2 = (Collection) collection;
        return collection2.size();
    }

    public CollectionSerializerBase(KSerializer kSerializer) {
        super(kSerializer, null);
    }
}
