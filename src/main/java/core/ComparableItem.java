/*
 * Declares no members. T must be comparable with itself or a supertype.
 */
package core;

public interface ComparableItem<T extends Comparable<? super T>> {
}
