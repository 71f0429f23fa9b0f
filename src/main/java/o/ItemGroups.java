/*
 * Merges two item groups: either group is returned unchanged when the other is empty, otherwise a
 * CompositeItemGroup of first then second.
 */
package o;

public final class ItemGroups {
    public static final ItemGroup combine(ItemGroup first, ItemGroup second) {
        NullChecks.checkParameter(first, "");
        NullChecks.checkParameter(second, "");
        return first.isEmpty() ? second : second.isEmpty() ? first : (ItemGroup) new CompositeItemGroup(new ItemGroup[]{first, second});
    }
}
