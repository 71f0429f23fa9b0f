package shared

import android.os.Bundle
import it.prima.form.FormErrors
import it.prima.form.FormNodeId
import it.prima.form.FormSelection

/** Turns a form's tree into the rows that its list shows. */
class FormAdapter {

    /** The form's selection and errors that the rows are made from, and where the rows report the user's acts. */
    data class Bindings(
        val formSelection: FormSelection,
        val formErrors: FormErrors,
        val selectionChangeListener: ((FormSelection) -> Pair<FormSelection, FormNodeId?>) -> Unit,
        val proceedListener: (FormNodeId.ProceedButton) -> Unit,
        val searchListener: (FormNodeId.Search) -> Unit,
        val rootListener: FormRootListener,
    ) {
        /** Makes [bundle] the value of [id], in the selection that the form holds when the user acts. */
        fun select(id: FormNodeId, bundle: Bundle) {
            rootListener.onNodeInteraction(id)
            selectionChangeListener { selection -> selection.put(id, bundle) to id }
        }
    }

    /** Each node's row, then its children's, depth first; nodes without a row add only their children's. */
    fun buildItems(rootNode: FormNode, bindings: Bindings): List<FormItem> {
        val items = mutableListOf<FormItem>()
        fun add(node: FormNode) {
            node.item(bindings.formSelection, bindings.formErrors)?.let { item ->
                item.bindings = bindings
                items.add(item)
            }
            node.children.forEach(::add)
        }
        add(rootNode)
        return items
    }
}
