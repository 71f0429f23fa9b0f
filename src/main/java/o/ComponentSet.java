/*
 * Builds a ComponentSetBase from a descriptor builder and a name array, turning the builder's id
 * list into a set and its item list into the form the base expects.
 */
package o;

import java.util.List;
import java.util.Set;

public final class ComponentSet extends ComponentSetBase {
    private final ComponentDescriptor.Builder builder;

    public ComponentSet(ComponentDescriptor.Builder builder, String[] names) {
        // checkArguments is the leftmost argument, so a null builder fails its check before idSet
        // or itemList dereference it.
        super(checkArguments(builder, names), idSet(builder), ItemLists.fromItems(itemList(builder)));
        this.builder = builder;
    }

    private static String[] checkArguments(ComponentDescriptor.Builder builder, String[] names) {
        Preconditions.checkNotNull(builder, "");
        Preconditions.checkNotNull(names, "");
        return names;
    }

    private static Set idSet(ComponentDescriptor.Builder builder) {
        List<Integer> iterable = builder.ids;
        // An empty id list maps to the shared empty set without a null scan.
        if (iterable.isEmpty()) {
            return (Set) EmptySetHolder.EMPTY;
        }
        Preconditions.checkNoNulls(iterable);
        return IterableConversions.toSet((Iterable) iterable);
    }

    private static List<ComponentDescriptor.Builder.Item> itemList(ComponentDescriptor.Builder builder) {
        List<ComponentDescriptor.Builder.Item> items = builder.items;
        Preconditions.checkValueNotNull(items, "");
        return items;
    }
}
