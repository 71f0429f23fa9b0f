package o

import android.content.res.Resources
import android.os.Bundle
import androidx.core.os.bundleOf
import it.prima.R
import it.prima.form.FormErrors
import it.prima.form.FormNodeId
import it.prima.form.FormSelection
import java.time.format.DateTimeFormatter
import shared.FormChoiceItem
import shared.FormDateItem
import shared.FormHeaderItem
import shared.FormItem
import shared.FormNode
import shared.FormNoteItem
import shared.FormProceedItem
import shared.FormSearchItem
import shared.FormTextItem
import util.toByteArray

/**
 * The substitution form's steps as the tree that FormLayout shows for [selection]: each question and choice is
 * followed by the branch that its answer leads to, and nothing follows one that has no answer yet.
 */
fun SubstitutionFormNode.toFormNode(selection: FormSelection, resources: Resources): FormNode = when (this) {
    is FieldsStep -> TreeNode(
        null,
        emptySet(),
        fields.map { it.toFormNode(selection, resources) } + listOfNotNull(next?.toFormNode(selection, resources)),
    ) { _, _ -> null }

    is QuestionStep -> {
        val answer = selection.getValue(id)
        val branch = when (answer) {
            true -> yes
            false -> no
            null -> null
        }
        TreeNode(id, emptySet(), listOfNotNull(branch?.toFormNode(selection, resources))) { current, errors ->
            FormChoiceItem(
                id,
                question,
                listOf(
                    choice(current, id, resources.getString(R.string.form_view_boolean_question_yes), bundleOf("data" to true)),
                    choice(current, id, resources.getString(R.string.form_view_boolean_question_no), bundleOf("data" to false)),
                ),
                errors.errors[id],
            )
        }
    }

    is KoStep -> TreeNode(null, emptySet(), listOfNotNull(next?.toFormNode(selection, resources))) { _, _ ->
        FormNoteItem(null, title, message, emptySet(), true)
    }
}

private fun SubstitutionFormField.toFormNode(selection: FormSelection, resources: Resources): FormNode = when (this) {
    is InfoField -> TreeNode(null, emptySet(), emptyList()) { _, _ -> FormHeaderItem(icon, text, highlighted) }

    is TextField -> TreeNode(id, emptySet(), emptyList()) { current, errors ->
        FormTextItem(id, label, hint, current.getValue(id), errors.errors[id])
    }

    is DateField -> TreeNode(id, emptySet(), emptyList()) { current, errors ->
        FormDateItem(id, label, current.getValue(id)?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), errors.errors[id])
    }

    is TimeField -> TreeNode(id, emptySet(), emptyList()) { current, errors ->
        FormDateItem(id, label, current.getValue(id)?.format(DateTimeFormatter.ofPattern("HH:mm")), errors.errors[id])
    }

    is YearMonthField -> TreeNode(id, emptySet(), emptyList()) { current, errors ->
        FormDateItem(id, label, current.getValue(id)?.format(DateTimeFormatter.ofPattern("MM/yyyy")), errors.errors[id])
    }

    is SearchField -> TreeNode(id, requires, emptyList()) { current, errors ->
        FormSearchItem(id, label, hint, current.getValue(id)?.title, requires.all(current::hasValue), errors.errors[id])
    }

    is DropdownField -> {
        val chosen = options.firstOrNull { isChosen(selection, id, it.payload) }
        TreeNode(id, emptySet(), listOfNotNull(chosen?.next?.toFormNode(selection, resources))) { current, errors ->
            FormChoiceItem(id, label, options.map { choice(current, id, it.label, it.payload) }, errors.errors[id])
        }
    }

    is DoubleChoiceField -> {
        val chosen = listOf(first, second).firstOrNull { isChosen(selection, id, it.payload) }
        TreeNode(id, emptySet(), listOfNotNull(chosen?.next?.toFormNode(selection, resources))) { current, errors ->
            FormChoiceItem(
                id,
                label,
                listOf(choice(current, id, first.label, first.payload), choice(current, id, second.label, second.payload)),
                errors.errors[id],
            )
        }
    }

    is ProceedField -> TreeNode(id, emptySet(), emptyList()) { _, _ -> FormProceedItem(id, label) }
}

private fun choice(selection: FormSelection, id: FormNodeId, label: String, payload: Bundle) =
    FormChoiceItem.Option(label, payload, isChosen(selection, id, payload))

private fun isChosen(selection: FormSelection, id: FormNodeId, payload: Bundle): Boolean =
    selection.bundles[id]?.toByteArray()?.contentEquals(payload.toByteArray()) == true

/** One node of the tree: its value's key, what it is made from, the nodes below it and its row. */
private class TreeNode(
    override val nodeId: FormNodeId?,
    override val dependencies: Set<FormNodeId>,
    override val children: List<FormNode>,
    private val row: (FormSelection, FormErrors) -> FormItem?,
) : FormNode {
    override fun item(selection: FormSelection, errors: FormErrors): FormItem? = row(selection, errors)
}
