/*
 * Iterable that also reports the comparator ordering its elements.
 */
package app;

import java.util.Comparator;

interface SortedIterable<T> extends Iterable<T> {

  Comparator<? super T> comparator();
}
