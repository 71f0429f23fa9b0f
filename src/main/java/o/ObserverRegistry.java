/*
 * Groups an observer source, its list of entries and a lock object.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class ObserverRegistry<T> {
    ObserverSource source;
    List<ObserverEntry<T>> entries = new ArrayList();
    Object lock = new Object();

    public ObserverRegistry() {
    }
}
