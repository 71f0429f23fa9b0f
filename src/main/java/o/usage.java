/*
 * Declares a collection type built on symbols and roundingMode that can present itself as a List
 * view and back, and that gives a usage from withAll for a collection.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface usage<E> extends symbols<E>, roundingMode<E> {
    ListView<E> toListView();

    usage<E> withAll(Collection<? extends E> collection);

    public interface ListView<E> extends List<E>, grouping<E>, queryBroadcastReceivers {
        usage<E> asUsage();
    }
}
