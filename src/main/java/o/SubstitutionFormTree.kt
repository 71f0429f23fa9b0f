/*
 * Turns the substitution form's tree of steps into the form layout's FormNode tree for one
 * selection. toFormNode binds a SubstitutionFormTree to the selection and resources, then walks
 * down from the root step: node handles the steps, field handles a FieldsStep's fields, and choice
 * handles dropdowns and two-option choices. Only the branch of the answer already chosen gets
 * built, so a question or choice with no answer ends its branch there. For that reason the tree
 * has to be built again whenever the selection changes.
 */
package o

import android.content.res.Resources
import android.os.Bundle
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
 * The substitution form's steps as the form layout shows them, for the [selection] that they were
 * built from: a question or choice is followed by the step of the answer chosen.
 */
fun SubstitutionFormNode.toFormNode(selection: FormSelection, resources: Resources): FormNode =
    SubstitutionFormTree(selection, resources).node(this)

private class SubstitutionFormTree(private val selection: FormSelection, private val resources: Resources) {

    // Rows are produced lazily from the errors. The selection that item receives is ignored,
    // because each row reads the selection the tree was built with.
    private class Node(
        override val nodeId: FormNodeId?,
        override val children: List<FormNode>,
        override val dependencies: Set<FormNodeId> = emptySet(),
        private val row: (FormErrors) -> FormItem?,
    ) : FormNode {
        override fun item(selection: FormSelection, errors: FormErrors) = row(errors)
    }

    // A FieldsStep gets no row of its own (its row lambda returns null). Its children are its
    // fields followed by its next step, so the next step is laid out after those fields.
    fun node(step: SubstitutionFormNode): FormNode = when (step) {
        is FieldsStep -> Node(null, step.fields.map(::field) + listOfNotNull(step.next?.let(::node))) { null }
        is QuestionStep -> {
            // A question with no answer yet gives null. In that case neither option is marked as
            // selected and no branch follows it.
            val answer = if (selection.hasValue(step.id)) selection.getValue(step.id) else null
            // Yes comes first, then no. Each option carries its Boolean under "data" and is marked
            // as selected when it equals the answer; for example, an answer of false selects only
            // the second option.
            val options = listOf(true, false).map { yes ->
                FormChoiceItem.Option(
                    resources.getString(if (yes) R.string.form_answer_yes else R.string.form_answer_no),
                    Bundle().apply { putBoolean("data", yes) },
                    answer == yes,
                )
            }
            // Only the chosen answer's branch is built. The branch that was not chosen is absent
            // from the tree, so its fields do not show.
            val next = when (answer) {
                true -> step.yes
                false -> step.no
                null -> null
            }
            // The node is keyed by the question's id, so the question's error is looked up under
            // that same id.
            Node(step.id, listOfNotNull(next?.let(::node))) { errors -> FormChoiceItem(step.id, step.question, options, errors.errors[step.id]) }
        }
        is KoStep -> Node(null, listOfNotNull(step.next?.let(::node))) {
            // A KoStep row has no node id and is shown as a warning. Its next step, if any, is
            // still laid out after it.
            FormNoteItem(null, step.title, step.message, emptySet(), isWarning = true)
        }
    }

    // Every field except InfoField becomes a leaf node keyed by its id. Its row reads the field's
    // current value and error. A date, time or month with no value shows null text, and a
    // SearchField is enabled only once every id in requires has a value. An empty requires set
    // passes all(), so such a field is always enabled.
    private fun field(field: SubstitutionFormField): FormNode = when (field) {
        is InfoField -> Node(null, emptyList()) { FormHeaderItem(field.icon, field.text, field.highlighted) }
        is TextField -> Node(field.id, emptyList()) { errors ->
            FormTextItem(field.id, field.label, field.hint, selection.getValue(field.id), errors.errors[field.id])
        }
        is DateField -> Node(field.id, emptyList()) { errors ->
            FormDateItem(field.id, field.label, selection.getValue(field.id)?.format(DATE), errors.errors[field.id])
        }
        is TimeField -> Node(field.id, emptyList()) { errors ->
            FormDateItem(field.id, field.label, selection.getValue(field.id)?.format(TIME), errors.errors[field.id])
        }
        is YearMonthField -> Node(field.id, emptyList()) { errors ->
            FormDateItem(field.id, field.label, selection.getValue(field.id)?.format(MONTH), errors.errors[field.id])
        }
        is SearchField -> Node(field.id, emptyList(), field.requires) { errors ->
            FormSearchItem(
                field.id, field.label, field.hint, selection.getValue(field.id)?.title,
                field.requires.all(selection::hasValue), errors.errors[field.id],
            )
        }
        is DropdownField -> choice(field.id, field.label, field.options.map { Triple(it.label, it.payload, it.next) })
        is DoubleChoiceField -> choice(
            field.id, field.label,
            listOf(field.first, field.second).map { Triple(it.label, it.payload, it.next) },
        )
        is ProceedField -> Node(field.id, emptyList()) { FormProceedItem(field.id, field.label) }
    }

    /** A choice among options (label, payload, the step that follows it); the chosen one's step follows the choice. */
    private fun choice(id: FormNodeId.Choice, label: String, options: List<Triple<String, Bundle, FieldsStep?>>): FormNode {
        // The stored bundle and each option's payload are compared by their byte forms, since a
        // Bundle compares by identity. When nothing is stored, chosen is null and no option is
        // selected.
        val chosen = selection.bundles[id]?.toByteArray()
        val items = options.map { (text, payload, _) ->
            FormChoiceItem.Option(text, payload, chosen != null && chosen.contentEquals(payload.toByteArray()))
        }
        // Each option is paired with its item, and the first selected item's step follows. If two
        // payloads had the same bytes, both would show as selected, but only the first one's step
        // would follow.
        val next = options.zip(items).firstOrNull { it.second.isSelected }?.first?.third
        return Node(id, listOfNotNull(next?.let(::node))) { errors -> FormChoiceItem(id, label, items, errors.errors[id]) }
    }

    private companion object {
        /**
         * Two-digit day and month with a four-digit year; day 7 of month 2 starts as "07/02/".
         */
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        /**
         * A 24-hour clock, so quarter past two in the afternoon shows as "14:15" and five past
         * nine shows as "09:05".
         */
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        /**
         * Only the month and year are shown, for the YearMonth fields.
         */
        val MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/yyyy")
    }
}
