/*
 * Single lookup method returning a Match of Item from its four arguments.
 */
package o;

public interface Finder {
    Match<Item> find(boolean flag, setCollapseContentDescription modifier, restoreChildFragmentState composer, int changed);
}
