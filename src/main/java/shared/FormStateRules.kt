package shared

import it.prima.form.FormNodeId
import it.prima.form.ui.FormLayout

/** Drops the values and errors that a change makes stale: those of the nodes made from the changed one. */
object FormStateRules {

    fun resolve(state: FormLayout.State, changed: FormNodeId?): FormLayout.State {
        val root = state.rootNode ?: return state
        changed ?: return state
        var selection = state.formSelection
        var errors = state.formErrors
        val stale = ArrayDeque(listOf(changed))
        val dropped = mutableSetOf<FormNodeId>()
        // A dependent's own dependents go too; each node is dropped once, so a cycle ends.
        while (stale.isNotEmpty()) {
            val id = stale.removeFirst()
            nodes(root).filter { it.nodeId != null && id in it.dependencies && dropped.add(it.nodeId!!) }.forEach { node ->
                selection = selection.remove(node.nodeId!!)
                errors = errors.remove(node.nodeId!!)
                stale.add(node.nodeId!!)
            }
        }
        return if (dropped.isEmpty()) state else state.copy(formSelection = selection, formErrors = errors)
    }

    internal fun nodes(root: FormNode): Sequence<FormNode> =
        sequenceOf(root) + root.children.asSequence().flatMap(::nodes)
}

/**
 * Keeps the form's errors to the nodes that it shows after a change, so that the list scrolls to an
 * error that the user can see.
 */
object FormScrollTarget {

    fun update(state: FormLayout.State, changed: FormNodeId?): FormLayout.State {
        val root = state.rootNode ?: return state
        val shown = FormStateRules.nodes(root).mapNotNull { it.nodeId }.toSet()
        val hidden = state.formErrors.errors.keys.filter { it !in shown }
        if (hidden.isEmpty()) return state
        return state.copy(formErrors = hidden.fold(state.formErrors) { errors, id -> errors.remove(id) })
    }
}

