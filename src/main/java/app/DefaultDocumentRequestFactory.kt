/*
 * Turns policy, quotation and informative documents into DocumentRequest values that pair the
 * document URL with a folder path, a PDF file name and a save flag. Policy documents go under
 * Polizze/ plus the policy code, quotation documents go under Preventivi/ plus the policy number,
 * and informative ones go to a fixed folder with save false. A motor document that is a coverage's
 * certificate is named after that coverage, and both motorInsuranceDocument and coverageDocument
 * reach that naming through buildCoverageRequest.
 */
package app

import it.prima.domain.documents.Document
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Coverage
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString

object DefaultDocumentRequestFactory : DocumentRequestFactory {
    override fun motorInsuranceDocument(policy: Insurance, document: Document): DocumentRequest {
        // Matches by equality against each coverage's certificate, and the first matching coverage
        // wins if several share one certificate.
        val coverage = policy.coverages.firstOrNull { it.certificate == document }

        if (coverage != null) {
            return buildCoverageRequest(policy, coverage, document)
        }

        // No coverage owns this document, so it is named after its type label, giving a name like
        // the label followed by .pdf.
        return DocumentRequest(
            url = document.url,
            path = "Polizze/${policy.code.value}",
            name = "${document.type.typeLabel()}.pdf",
            save = true
        )
    }

    override fun homeInsuranceDocument(policy: HomeInsurance, document: Document): DocumentRequest {
        return DocumentRequest(
            url = document.url,
            path = "Polizze/${policy.code.value}",
            name = "${document.type.typeLabel()}.pdf",
            save = true
        )
    }

    override fun coverageDocument(policy: Insurance, coverage: Coverage): DocumentRequest? {
        // Returns null when the coverage has no certificate, so callers must handle the nullable
        // result.
        val certificate = coverage.certificate ?: return null
        return buildCoverageRequest(policy, coverage, certificate)
    }

    private fun buildCoverageRequest(
        policy: Insurance,
        coverage: Coverage,
        document: Document
    ): DocumentRequest {
        return DocumentRequest(
            url = document.url,
            path = "Polizze/${policy.code.value}",
            name = "Copertura-${coverage.coverageLabel()}.pdf",
            save = true
        )
    }

    override fun quotationDocument(
        policyNumber: SecretString,
        document: Document
    ): DocumentRequest {
        return DocumentRequest(
            url = document.url,
            path = "Preventivi/${policyNumber.value}",
            name = "${document.type.typeLabel()}.pdf",
            save = true
        )
    }

    override fun informativeDocument(document: Document): DocumentRequest {
        return DocumentRequest(
            url = document.url,
            path = "Informative e Moduli",
            name = "${document.type.typeLabel()}.pdf",
            save = false
        )
    }
}
