/*
 * Sends the leaves and groups reported by a builder to EntryHandlers, looked up by name in byName.
 * visit registers one callback for leaves and one for groups, both for the same index, and then
 * calls execute. Entries that are invalid or have no handler are skipped, except for groups
 * without a handler, whose children are searched in turn. Tracker builds a name-to-handler map in
 * which the first handler registered for a name keeps it.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class OwnerSelector extends WelraLinSelectOwnerViewModelModule {
    /**
     * Decides whether visit passes the cursor's current id or -1 to both queries.
     */
    private final boolean enabled;
    final Map<String, EntryHandler> byName;

    OwnerSelector(final boolean enabled, final Map<String, EntryHandler> byName) {
        this.enabled = enabled;
        this.byName = byName;
    }

    @Override
    public final void visit(final WelraLinOwnerViewModel_HiltModulesKeyModule cursor, final WelraLinSelectOwnerViewModel_HiltModulesKeyModule builder) {
        // When disabled, -1 is passed in place of the cursor's id.
        final int entityIndex = this.enabled ? cursor.currentId() : -1;
        final OwnerSelector self = this;
        // Only valid leaves whose name has a handler are passed on; the rest are dropped without
        // notice.
        builder.queryLeaves(entityIndex, new WelraLinSelectOwnerViewModel_HiltModulesKeyModule.ListCallback<OwnerEntries.Leaf>() {
            @Override
            public final void onResult(final List<OwnerEntries.Leaf> leaves) {
                for (final OwnerEntries.Leaf leaf : leaves) {
                    if (leaf.isValid()) {
                        final OwnerSelector owner = self;
                        final String leafName = leaf.getName();
                        final EntryHandler trackedEntity = owner.byName.get(leafName);
                        if (trackedEntity != null) {
                            trackedEntity.handle(cursor, self, leaf);
                        }
                    }
                }
            }
        });
        builder.queryGroups(entityIndex, new WelraLinSelectOwnerViewModel_HiltModulesKeyModule.ListCallback<OwnerEntries.Group>() {
            @Override
            public final void onResult(final List<OwnerEntries.Group> groups) {
                for (final OwnerEntries.Group group : groups) {
                    if (group.isValid()) {
                        final OwnerSelector owner = self;
                        final String groupName = group.getName();
                        final EntryHandler trackedEntity = owner.byName.get(groupName);
                        // A group that has its own handler goes to that handler alone, and its
                        // children are not searched.
                        if (trackedEntity != null) {
                            trackedEntity.handle(cursor, self, group);
                        }
                        else {
                            // Groups without a handler are searched recursively.
                            onResult(group.getChildren());
                        }
                    }
                }
            }
        });
        // Both queries are registered before execute is called.
        builder.execute();
    }

    @Override
    public final EntryHandler findHandler(final String digest) {
        return this.byName.get(digest);
    }

    /**
     * Collects handlers under each name they report. The checked, matched and selected flags are
     * not set in this class.
     */
    static class Tracker {
        final Map<String, EntryHandler> byName;
        boolean checked;
        boolean matched;
        boolean selected;

        Tracker() {
            this.byName = new HashMap<String, EntryHandler>(2);
        }

        /**
         * Keeps the first handler for each name. For example, registering A with names x and y and
         * then B with y and z maps x and y to A and z to B.
         */
        final void register(final EntryHandler entity) {
            for (final String entityName : entity.keys()) {
                if (!this.byName.containsKey(entityName)) {
                    this.byName.put(entityName, entity);
                }
            }
        }
    }
}
