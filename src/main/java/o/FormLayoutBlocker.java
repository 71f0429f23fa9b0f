/*
 * Keeps a form's state consistent after a field changes by removing the stored value and state of
 * each field that depends on it, directly or through a chain. The walk covers the whole FieldNode
 * tree from its root, and each clearing starts a fresh walk from the root for the field just
 * cleared. Every step builds new value and state maps, so the State passed in is not modified.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FormLayoutBlocker {
    /**
     * With no root there is nothing to walk, and the same state object is returned.
     */
    public static final it.prima.form.ui.FormLayout.State clearDependents(it.prima.form.ui.FormLayout.State state, FieldId fieldId) {
        Checks.checkParameterNotNull((Object) state, "");
        Checks.checkParameterNotNull((Object) fieldId, "");
        FieldNode root = state.structure.getRoot();
        if (root == null) {
            return state;
        }
        return clearDependentsIn(state, root, root, fieldId);
    }

    // Drops the values and states of every field that depends on changedId, then of the fields depending on those.
    private static final it.prima.form.ui.FormLayout.State clearDependentsIn(it.prima.form.ui.FormLayout.State state, FieldNode root, FieldNode node, FieldId changedId) {
        FieldId nodeId = node.getFieldId();
        if (nodeId != null && node.getDependencies().contains(changedId)) {
            FieldValues fieldValues = state.values;
            Checks.checkParameterNotNull((Object) nodeId, "");
            Map valueMap = fieldValues.values;
            Checks.checkParameterNotNull((Object) valueMap, "");
            // Copies are made so the maps of the incoming state stay untouched; a missing key just
            // leaves the copy equal.
            Map remainingValues = new LinkedHashMap(valueMap);
            remainingValues.remove(nodeId);
            FieldValues clearedValues = new FieldValues(remainingValues);
            FieldStates fieldStates = state.states;
            Checks.checkParameterNotNull((Object) nodeId, "");
            Map stateMap = fieldStates.states;
            Checks.checkParameterNotNull((Object) stateMap, "");
            Map remainingStates = new LinkedHashMap(stateMap);
            remainingStates.remove(nodeId);
            FieldStates clearedStates = new FieldStates(remainingStates);
            // Restarting from the root with nodeId clears fields that depend on this one; for
            // example, if C depends on B and B on A, a change to A clears B and then C.
            state = clearDependentsIn(it.prima.form.ui.FormLayout.State.copyWithDefaults(state, clearedValues, clearedStates, null, 4), root, root, nodeId);
        }
        // Children are still checked against the original changedId, using the state already
        // updated above.
        for (FieldNode child : node.getChildren()) {
            state = clearDependentsIn(state, root, child, changedId);
        }
        return state;
    }
}
