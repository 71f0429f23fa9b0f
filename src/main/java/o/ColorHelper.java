/*
 * Prunes a form state around one node of its tree. It searches from the root for the first node
 * whose key equals the given key, then walks every node below that one and removes each
 * descendant's key from both the values map and the flags map. Each removal builds new maps and a
 * new state through copyWith, so the state passed in is not changed here. The matched node's own
 * key stays.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ColorHelper {

    public static final it.prima.form.ui.FormLayout.FormState simplify(final it.prima.form.ui.FormLayout.FormState $this$simplify, FormKey newConfiguration) {
        Checks.checkNotNull($this$simplify, "");
        Checks.checkNotNull(newConfiguration, "");
        // A state without a root, or with no node matching the key, comes back as the same
        // instance.
        FormNode tree = $this$simplify.tree.getRoot();
        if (tree == null) {
            return $this$simplify;
        }
        // Find the branch whose key matches the configuration
        FormNode branch = filterDelegate(tree, newConfiguration);
        // No matching branch: nothing to change
        if (branch == null) {
            return $this$simplify;
        }
        return applyBranch($this$simplify, branch);
    }

    /**
     * Depth-first search: a matching node is returned without searching its children; otherwise
     * every child subtree is searched and the match from the earliest child wins. For children A
     * (no match) and B (match at grandchild G), the result is G.
     */
    private static final FormNode filterDelegate(FormNode $this$filterDelegate, FormKey newConfiguration) {
        if (Checks.areEqual($this$filterDelegate.getKey(), newConfiguration)) {
            return $this$filterDelegate;
        }
        Iterable $this$mapNotNull$iv = $this$filterDelegate.getChildren();
        Collection destination$iv$iv = (Collection) new ArrayList();
        for (Object element$iv$iv : $this$mapNotNull$iv) {
            FormNode it = (FormNode) element$iv$iv;
            FormNode p1 = filterDelegate(it, newConfiguration);
            if (p1 != null) destination$iv$iv.add(p1);
        }
        java.util.List list = (java.util.List) destination$iv$iv;
        Checks.checkNotNull(list, "");
        return (FormNode) (list.isEmpty() ? null : list.get(0));
    }

    /**
     * Children are handled in order, and each child's subtree is pruned from the state left by the
     * previous child, so removals accumulate. A child with a null key keeps both maps as they are
     * but is still descended into.
     */
    private static final it.prima.form.ui.FormLayout.FormState applyBranch(it.prima.form.ui.FormLayout.FormState $this$applyBranch, FormNode branch) {
        Iterator children = branch.getChildren().iterator();
        while (children.hasNext()) {
            FormNode child = (FormNode) children.next();
            // Drop the child's key from both maps
            FormKey valueKey = child.getKey();
            FormValues values;
            if (valueKey == null) {
                values = $this$applyBranch.values;
            } else {
                FormValues oldValues = $this$applyBranch.values;
                Checks.checkNotNull(valueKey, "");
                java.util.Map valueMap = oldValues.map;
                Checks.checkNotNull(valueMap, "");
                // The copy keeps the remaining entries in their old order and leaves the previous
                // state's map untouched when the key is removed.
                java.util.Map newValueMap = (java.util.Map) new LinkedHashMap<>(valueMap);
                newValueMap.remove(valueKey);
                values = new FormValues(newValueMap);
            }
            FormKey flagKey = child.getKey();
            FormFlags flags;
            if (flagKey == null) {
                flags = $this$applyBranch.flags;
            } else {
                FormFlags oldFlags = $this$applyBranch.flags;
                Checks.checkNotNull(flagKey, "");
                java.util.Map flagMap = oldFlags.map;
                Checks.checkNotNull(flagMap, "");
                java.util.Map newFlagMap = (java.util.Map) new LinkedHashMap<>(flagMap);
                newFlagMap.remove(flagKey);
                flags = new FormFlags(newFlagMap);
            }
            $this$applyBranch = applyBranch(it.prima.form.ui.FormLayout.FormState.copyWith($this$applyBranch, values, flags, null, 4), child);
        }
        return $this$applyBranch;
    }
}
