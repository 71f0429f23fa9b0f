package o;

import java.util.Collection;

/**
 * Combines Collection with updateInstantAppCookie and adds no members.
 */
public interface CollectionView<A> extends Collection<A>, updateInstantAppCookie {
}
