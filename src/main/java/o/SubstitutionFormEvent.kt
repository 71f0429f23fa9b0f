package o

import it.prima.form.FormErrors
import it.prima.form.FormNodeId
import it.prima.form.FormSelection
import it.prima.ui.search.SearchableItem

/** What the substitution form's user does. */
sealed class SubstitutionFormEvent {
    /** A value or an error of the form changed. */
    data class FormChanged(val selection: FormSelection, val errors: FormErrors) : SubstitutionFormEvent()

    /** A search field was tapped. */
    data class SearchClicked(val nodeId: FormNodeId.Search) : SubstitutionFormEvent()

    /** The search screen closed with an item, or with none. */
    data class SearchCompleted(val item: SearchableItem?) : SubstitutionFormEvent()

    /** A proceed button was tapped. */
    data class ProceedClicked(val nodeId: FormNodeId.ProceedButton) : SubstitutionFormEvent()
}
