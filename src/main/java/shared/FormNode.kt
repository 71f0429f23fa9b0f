package shared

import it.prima.form.FormErrors
import it.prima.form.FormNodeId
import it.prima.form.FormSelection

/**
 * One node of a form's tree, as the form's builder makes it for the current selection: a field, a
 * message, a button, or a step that only holds other nodes. [FormAdapter] shows the tree as one list,
 * each node's row followed by its children's.
 */
interface FormNode {
    /** The key of the node's value in the selection and of its error; null for a node that keeps none. */
    val nodeId: FormNodeId?

    /** The nodes that this node's value is made from: when one of them changes, this node's value is dropped. */
    val dependencies: Set<FormNodeId>

    /** The nodes shown below this one, in order. */
    val children: List<FormNode>

    /** The row that this node shows for the form's selection and errors, or null for none. */
    fun item(selection: FormSelection, errors: FormErrors): FormItem?
}

/** Told of the node that the user acted on last (typed in, chose, tapped). */
fun interface FormRootListener {
    fun onNodeInteraction(nodeId: FormNodeId)
}
