/*
 * A Releasable session giving its configuration, items, count and effect; withFilter returns a
 * filtered Session.
 */
package o;

import java.util.List;

public interface Session extends Releasable {
    Configuration getConfiguration();

    @Override
    List<Item> getItems();

    boolean isEligibleForClientNotification();

    Count length();

    Session withFilter(Filter filter);

    @Override
    Effect getEffect();
}
