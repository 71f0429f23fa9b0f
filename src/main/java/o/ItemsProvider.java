/*
 * A LinearTextSource that also exposes a collection of StrikeThruItem values.
 */
package o;

import java.util.Collection;

public interface ItemsProvider extends LinearTextSource {
    Collection<StrikeThruItem> getItems();
}
