/*
 * Defines lookups of items, their records, details and outcomes. Empty is a shared implementation
 * with no data: it returns empty collections and null lookups.
 */
package o;

import java.util.Collection;
import java.util.Set;

public interface PartialImageSource {

    Collection<ItemDetail> recordsFor(Item item);

    Set<Item> visible();

    Set<Item> entries();

    Set<Item> keys();

    ItemRecord lookup(Item item);

    Outcome outcome(Item item);

    /**
     * A singleton with a private constructor; use INSTANCE.
     */
    public final class Empty implements PartialImageSource {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public final Collection recordsFor(Item item) {
            // Null items are rejected even though the result never depends on them.
            ValueChecks.checkNotNullParameter(item, "");
            return (Collection) (java.util.List) EmptyListValue.INSTANCE;
        }

        @Override
        public final Set<Item> visible() {
            return (Set) EmptySetValue.INSTANCE;
        }

        @Override
        public final Set<Item> entries() {
            return (Set) EmptySetValue.INSTANCE;
        }

        @Override
        public final Set<Item> keys() {
            return (Set) EmptySetValue.INSTANCE;
        }

        @Override
        public final ItemRecord lookup(Item item) {
            ValueChecks.checkNotNullParameter(item, "");
            // Callers of lookup and outcome must handle null results.
            return null;
        }

        @Override
        public final Outcome outcome(Item item) {
            ValueChecks.checkNotNullParameter(item, "");
            return null;
        }
    }
}
