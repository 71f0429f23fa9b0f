package app

import it.prima.domain.documents.Document
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Coverage
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString

/**
 * Builds download requests for policy, coverage, quotation and informative documents.
 */
interface DocumentRequestFactory {
    /**
     * Creates a [DocumentRequest] for an [Insurance] policy document.
     */
    fun motorInsuranceDocument(policy: Insurance, document: Document): DocumentRequest

    /**
     * Creates a [DocumentRequest] for an [Insurance] coverage document.
     */
    fun coverageDocument(policy: Insurance, coverage: Coverage): DocumentRequest?

    /**
     * Creates a [DocumentRequest] for an [HomeInsurance] policy document.
     */
    fun homeInsuranceDocument(policy: HomeInsurance, document: Document): DocumentRequest

    /**
     * Creates a [DocumentRequest] for a quotation document.
     */
    fun quotationDocument(policyNumber: SecretString, document: Document): DocumentRequest

    /**
     * Creates a [DocumentRequest] for an `Informative e Moduli` document.
     */
    fun informativeDocument(document: Document): DocumentRequest
}
