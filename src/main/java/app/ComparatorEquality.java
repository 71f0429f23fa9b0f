/*
 * Checks whether a comparator equals the ordering of an iterable: a SortedSet's comparator (or
 * setHintAnimationEnabled.onActivityResized when it reports null), a SortedIterable's comparator,
 * and false for any other iterable.
 */
package app;

import java.util.Comparator;
import java.util.SortedSet;

import o.setHintAnimationEnabled;

final class ComparatorEquality {
  public static boolean comparatorsMatch(Comparator< ? > comparator, Iterable< ? > iterable) {
    Comparator< ? > that;
    if (iterable instanceof SortedSet) {
      that = ((SortedSet< ? >)iterable).comparator();
      if (that == null) {
        that = setHintAnimationEnabled.onActivityResized;
      }
    } else {
      if (!(iterable instanceof SortedIterable)) {
        return false;
      }

      that = ((SortedIterable< ? >)iterable).comparator();
    }

    return comparator.equals(that);
  }
}
