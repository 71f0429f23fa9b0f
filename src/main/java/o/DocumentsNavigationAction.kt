package o

import app.DocumentSpec

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance

/**
 * Actions that open a document or one of the insurance documents screens.
 */
sealed class DocumentsNavigationAction {
    /**
     * Opens a single document, while the other two actions open a whole documents screen for one
     * insurance.
     */
    data class OpenDocument(val documentSpec: DocumentSpec) : DocumentsNavigationAction()

    data class OpenMotorInsuranceDocumentsScreen(val insurance: Insurance) : DocumentsNavigationAction()

    data class OpenHomeInsuranceDocumentsScreen(val insurance: HomeInsurance) : DocumentsNavigationAction()
}
