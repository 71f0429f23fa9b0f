package it.prima.feature.documents

import common.InsuranceSelection
import common.InsuranceType
import it.prima.domain.documents.Document
import o.DocumentAddress

/**
 * What the documents tab shows: the insurance types on offer, the insurances of the selected one,
 * its pre-contractual documents and its modules.
 */
sealed class ViewState {
    data object Loading : ViewState()

    /** Nothing to show for any insurance type. */
    data object Error : ViewState()

    data class Content(
        val insuranceTypes: List<InsuranceType>,
        val selection: InsuranceSelection,
        val documents: List<Document>,
        val modules: List<Document>,
    ) : ViewState()
}

/** The user's taps on the documents tab. */
sealed class ViewEvent {
    data class Insurance(val insurance: it.prima.feature.insurance.motor.model.Insurance) : ViewEvent()

    data class HomeInsurance(val insurance: it.prima.feature.insurance.home.HomeInsurance) : ViewEvent()

    data class Document(val document: it.prima.domain.documents.Document) : ViewEvent()

    data class InsuranceTypeSelected(val type: InsuranceType) : ViewEvent()
}

/** Where a tap leads: a document to open, or an insurance's documents screen. */
sealed class ViewEffect {
    data class Documents(val address: DocumentAddress) : ViewEffect()

    data class Insurance(val insurance: it.prima.feature.insurance.motor.model.Insurance) : ViewEffect()

    data class HomeInsurance(val insurance: it.prima.feature.insurance.home.HomeInsurance) : ViewEffect()
}
