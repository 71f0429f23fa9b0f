/*
 * Orders instances by their key(); other must be a non-null KeyedComparable, or the check or the
 * cast fails.
 */
package app;

public abstract class KeyedComparable implements Comparable {
  public abstract SortKey key();
  
  public int compareTo(Object other) {
    Checks.notNull(other, "");
    return key().compareTo(((KeyedComparable)other).key());
  }
}
