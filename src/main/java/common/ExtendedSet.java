package common;

import java.util.Set;

/**
 * A Set that also meets the ExtendedCollection contract; it adds no members.
 */
public interface ExtendedSet<E> extends Set<E>, ExtendedCollection<E> {
}
