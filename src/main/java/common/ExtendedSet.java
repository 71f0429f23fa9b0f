package common;

import kotlinx.collections.immutable.ImmutableCollection;

import java.util.Set;

/**
 * A Set that also meets the ImmutableCollection contract; it adds no members.
 */
public interface ExtendedSet<E> extends Set<E>, ImmutableCollection<E> {
}
