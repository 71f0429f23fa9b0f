package o

import android.os.Bundle
import androidx.annotation.DrawableRes
import it.prima.form.FormNodeId

/** A step of the substitution form: what it shows, and the step that follows it. */
sealed interface SubstitutionFormNode

/** One field of a [FieldsStep]. */
sealed interface SubstitutionFormField

/** Fields shown together, then [next]. */
data class FieldsStep(val fields: List<SubstitutionFormField>, val next: SubstitutionFormNode?) : SubstitutionFormNode

/** A yes/no question: [yes] follows a yes, [no] a no. */
data class QuestionStep(
    val id: FormNodeId.Question,
    val question: String,
    val yes: SubstitutionFormNode?,
    val no: SubstitutionFormNode?,
) : SubstitutionFormNode

/** The end of a branch that can't go on: a title and a message under an icon. */
data class KoStep(val title: String, val message: String, val icon: KoIcon, val next: SubstitutionFormNode?) :
    SubstitutionFormNode

enum class KoIcon { DEFAULT }

/** A line of text beside an icon; [highlighted] are the parts of it shown in bold. */
data class InfoField(@DrawableRes val icon: Int, val text: String, val highlighted: Set<String>) : SubstitutionFormField

data class TextField(val id: FormNodeId.Text, val label: String, val hint: String) : SubstitutionFormField

data class DateField(val id: FormNodeId.Date, val label: String) : SubstitutionFormField

data class TimeField(val id: FormNodeId.Time, val label: String) : SubstitutionFormField

data class YearMonthField(val id: FormNodeId.YearMonth, val label: String) : SubstitutionFormField

/** A field whose value is chosen on the search screen; enabled once each of [requires] has a value. */
data class SearchField(
    val id: FormNodeId.Search,
    val label: String,
    val hint: String,
    val requires: Set<FormNodeId>,
) : SubstitutionFormField

/** One option among [options]; the chosen option's payload is the field's value. */
data class DropdownField(
    val id: FormNodeId.Choice,
    val hint: String,
    val label: String,
    val options: List<Option>,
) : SubstitutionFormField {
    data class Option(val label: String, val payload: Bundle, val next: FieldsStep?)
}

/** Two options side by side; the chosen option's payload is the field's value, its [ChoiceOption.next] follows. */
data class DoubleChoiceField(
    val id: FormNodeId.Choice,
    val label: String,
    val first: ChoiceOption,
    val second: ChoiceOption,
) : SubstitutionFormField

data class ChoiceOption(val label: String, val payload: Bundle, val next: FieldsStep?)

/** The button that sends the form. */
data class ProceedField(val id: FormNodeId.ProceedButton, val label: String) : SubstitutionFormField
