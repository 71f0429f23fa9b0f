/*
 * For a sealed node, gathers the nodes that NodeMatcher accepts from under the node and under its
 * parent, and returns them sorted by name. collect first scans the parent's direct children
 * without descending, then walks the node's own children recursively. collectChildren resolves
 * unresolved entries before matching and skips any that resolve to neither a Node nor a
 * ResolvedRef. The LinkedHashSet drops nodes found by both passes before sorting.
 */
package o;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class NodeCollector extends CollectorBase {
    public static final NodeCollector INSTANCE = new NodeCollector();

    private NodeCollector() {
    }

    private static final void collectChildren(Node rows, LinkedHashSet<Node> linkedHashSet, Children thickness, boolean z) {
        // Only the CHILDREN entries of the given scope are visited, and entries that are not Nodes
        // are skipped.
        Iterator<NodeRef> it = ((List) Query.Companion.find((Query) thickness, NodeKeys.CHILDREN, null, 2)).iterator();
        while (it.hasNext()) {
            NodeRef nodeRef = (NodeRef) it.next();
            if (nodeRef instanceof Node) {
                Node rows2 = (Node) nodeRef;
                // An unresolved node is looked up by its id in the same children scope, using the
                // WHEN_GET_ALL_DESCRIPTORS filter.
                if (rows2.isUnresolved()) {
                    NodeId set = rows2.getId();
                    Preconditions.checkNotNullParam(set, "");
                    Resolution pd = thickness.resolve(set, (NodeFilter) NodeFilters.WHEN_GET_ALL_DESCRIPTORS);
                    if (pd instanceof Node) {
                        rows2 = (Node) pd;
                    } else if (pd instanceof ResolvedRef) {
                        rows2 = ((ResolvedRef) pd).getNode();
                    } else {
                        rows2 = null;
                    }
                }
                // Null means resolution failed, so both the entry and its subtree are skipped.
                if (rows2 != null) {
                    if (NodeMatcher.matches(rows2, rows)) {
                        linkedHashSet.add(rows2);
                    }
                    // Recursion enters each resolved child whether or not it matched, so a node
                    // that does not match can still contribute matching descendants.
                    if (z) {
                        Children thickness2 = rows2.getChildren();
                        Preconditions.checkNotNullParam(thickness2, "");
                        collectChildren(rows, linkedHashSet, thickness2, z);
                    }
                }
            }
        }
    }

    public static Collection<Node> collect(Node rows) {
        Preconditions.checkNotNull(rows, "");
        // Any node that is not sealed gets the shared empty list.
        if (rows.getType() != NodeType.SEALED) {
            return Nodes.EMPTY_LIST;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        NodeRef blob = rows.getContainer();
        // Only a ParentRef container is scanned, with recursion off, so only the parent's
        // immediate children count.
        if (blob instanceof ParentRef) {
            collectChildren(rows, linkedHashSet, ((ParentRef) blob).getParent(), false);
        }
        Children thickness = rows.getChildren();
        Preconditions.checkNotNullParam(thickness, "");
        collectChildren(rows, linkedHashSet, thickness, true);
        // The set is ordered by each node's info name.
        return (Collection) CollectionUtils.sortedWith(linkedHashSet, new Comparator<Node>() {
            @Override
            public final int compare(Node rows2, Node rows3) {
                String str = NodeUtils.getHolder((NodeRef) rows2).info.name;
                if (str == null) {
                    NullChecks.throwNpe(4);
                }
                if (str == null) {
                    UninitializedChecks.throwUninitialized(4);
                }
                Comparable comparable = str;
                String str2 = NodeUtils.getHolder((NodeRef) rows3).info.name;
                if (str2 == null) {
                    NullChecks.throwNpe(4);
                }
                if (str2 == null) {
                    UninitializedChecks.throwUninitialized(4);
                }
                Comparable comparable2 = str2;
                // Identical references compare equal. Otherwise String.compareTo gives
                // lexicographic order, for example "alpha" before "beta".
                if (comparable == comparable2) {
                    return 0;
                }
                if (comparable == null) {
                    return -1;
                }
                if (comparable2 == null) {
                    return 1;
                }
                return comparable.compareTo(comparable2);
            }
        });
    }
}
