/*
 * Declares a single accessor that supplies an ItemGroup.Item.
 */
package common;

public interface ItemProvider {
    ItemGroup.Item getItem();
}
