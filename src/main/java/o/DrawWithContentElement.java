/*
 * Declares queries for placed item indices, item count and visibility.
 */
package o;

public interface DrawWithContentElement {
    int getFirstPlacedIndex();

    int getItemCount();

    void remeasure();

    boolean getHasVisibleItems();

    int getLastPlacedIndex();
}
