/*
 * Single-method callback that takes one string and returns nothing.
 */
package o;

public interface SortedOpsAbstractIntSortingSink {
    void ICustomTabsCallback(String str);
}
