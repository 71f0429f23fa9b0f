/*
 * Single-method predicate that takes one string and returns a boolean.
 */
package o;

public interface SortedOpsAbstractLongSortingSink {
    boolean extraCallback(String str);
}
