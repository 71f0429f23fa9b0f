/*
 * Factory whose create call copies the held collection into a new ArrayList and returns it
 * wrapped. The scope argument is not used.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

final class CollectionResultCallback implements ScopedFactory {
    final Collection collection;

    @Override
    public final Object create(FactoryScope scope) {
        ArrayList<Object> arrayList = new ArrayList<>();
        // A fresh copy is made on each call, so adding to or removing from the source collection
        // later does not change lists already returned.
        arrayList.addAll(this.collection);
        return ListWrappers.wrap(arrayList);
    }

    CollectionResultCallback(Collection collection) {
        this.collection = collection;
    }
}
