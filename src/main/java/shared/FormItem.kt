package shared

import android.os.Bundle
import it.prima.form.FormError
import it.prima.form.FormNodeId

/** One row of a form's list ([FormListAdapter] shows it); [key] names the node it shows. */
sealed class FormItem {
    /** How the row hands the user's changes to its form; set by [FormAdapter.buildItems]. */
    var bindings: FormAdapter.Bindings? = null
        internal set

    abstract fun key(): FormNodeId?
}

/** A text field: what is typed is the node's value (a String under "data"). */
data class FormTextItem(
    val id: FormNodeId.Text,
    val label: String,
    val hint: String?,
    val text: String?,
    val error: FormError?,
) : FormItem() {
    override fun key() = id
}

/** A question, a two-option choice or a dropdown: the chosen option's [Option.data] becomes the node's value. */
data class FormChoiceItem(
    val id: FormNodeId,
    val label: String,
    val options: List<Option>,
    val error: FormError?,
) : FormItem() {
    data class Option(val text: String, val data: Bundle, val isSelected: Boolean)

    override fun key() = id
}

/** A date (Date id), time (Time id) or month (YearMonth id) picked from a dialog; [text] shows the value. */
data class FormDateItem(
    val id: FormNodeId,
    val label: String,
    val text: String?,
    val error: FormError?,
) : FormItem() {
    override fun key() = id
}

/** An on/off field: the state is the node's value (a Boolean under "data"). */
data class FormSwitchItem(
    val id: FormNodeId.Switch,
    val label: String,
    val isChecked: Boolean,
    val error: FormError?,
) : FormItem() {
    override fun key() = id
}

/** A field filled from a search screen, which a tap opens; [text] shows the chosen item. */
data class FormSearchItem(
    val id: FormNodeId.Search,
    val label: String,
    val hint: String?,
    val text: String?,
    val isEnabled: Boolean,
    val error: FormError?,
) : FormItem() {
    override fun key() = id
}

/** An attached file, by its name. */
data class FormFileItem(
    val id: FormNodeId.File,
    val label: String,
    val fileName: String?,
    val error: FormError?,
) : FormItem() {
    override fun key() = id
}

/** An attached picture. */
data class FormImageItem(
    val id: FormNodeId.Image,
    val label: String,
    val error: FormError?,
) : FormItem() {
    override fun key() = id
}

/** The title of a group of fields, with the error that concerns the group as a whole. */
data class FormGroupItem(
    val id: FormNodeId.Group,
    val label: String,
    val error: FormError?,
) : FormItem() {
    override fun key() = id
}

/** A message: information, or a warning that the form can't go on ([isWarning]). */
data class FormNoteItem(
    val id: FormNodeId.Note?,
    val title: String?,
    val text: String,
    val highlights: Set<String>,
    val isWarning: Boolean,
) : FormItem() {
    override fun key() = id
}

/** The form's heading, with its icon. */
data class FormHeaderItem(val icon: Int, val text: String, val highlights: Set<String>) : FormItem() {
    override fun key(): FormNodeId? = null
}

/** A line between sections. */
data object FormDividerItem : FormItem() {
    override fun key(): FormNodeId? = null
}

/** Room between sections. */
data object FormSpacerItem : FormItem() {
    override fun key(): FormNodeId? = null
}

/** The button that sends the form. */
data class FormProceedItem(val id: FormNodeId.ProceedButton, val text: String) : FormItem() {
    override fun key() = id
}
