/*
 * Collection that also exposes its distinct elements as a Set.
 */
package o;

import java.util.Collection;
import java.util.Set;

public interface ElementSetCollection<E> extends Collection<E> {
    Set<E> elementSet();
}
