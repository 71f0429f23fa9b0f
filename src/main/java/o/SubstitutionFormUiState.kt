package o

import it.prima.form.FormErrors
import it.prima.form.FormSelection

/**
 * The substitution form as it shows: the values chosen, the fields' errors, the steps that the selection leads
 * through (built again from each selection) and whether a request is under way.
 */
data class SubstitutionFormUiState(
    val selection: FormSelection,
    val errors: FormErrors,
    val rootNode: (FormSelection) -> SubstitutionFormNode,
    val isLoading: Boolean,
)
