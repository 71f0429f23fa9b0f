/*
 * Base type whose subclasses supply a list of PageItem values through getItems.
 */
package o;

public abstract class PageSource {
    public abstract java.util.List<PageItem> getItems();
}
