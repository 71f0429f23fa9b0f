/*
 * Describes a tree node's links, captions, slots, source nodes, original node and result type,
 * plus typed data looked up by key.
 */
package app;

import java.util.Collection;

public interface TreeNode extends Element, ChildElement, Substitutable<TreeNode> {
    java.util.List<Link> getLinks();

    java.util.List<Caption> getCaptions();

    java.util.List<Slot> getSlots();

    <V> V getData(DataKey<V> key);

    Link getPrimaryLink();

    Collection<? extends TreeNode> getSourceNodes();

    Link getSecondaryLink();

    TreeNode getOriginal();

    ValueType getResultType();

    boolean hasGeneratedNames();

    // Typed key for getData.
    interface DataKey<V> {}
}
