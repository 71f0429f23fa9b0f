/*
 * Maps a document fragment's slug and address to a domain Document, for the common motor documents
 * only.
 */
package o

import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType

/** The DocumentGraphQL fragment: a motor document's slug and address. */
data class DocumentGraphQL(val slug: String?, val url: String?) {

    /** The common motor document that the slug names, or null for another slug or no address. */
    fun toDocument(): Document? {
        // The slug picks the type: "cai_module" gives CAIModule, for instance. An unknown or null
        // slug returns null at once, before the address is looked at.
        val type = when (slug) {
            "cai_module" -> DocumentType.Motor.Common.CAIModule
            "cai_compilation_guide" -> DocumentType.Motor.Common.CAICompilationGuide
            "interruption_module" -> DocumentType.Motor.Common.InterruptionModule
            "accident_report_module" -> DocumentType.Motor.Common.AccidentReportModule
            "witness_statement_module" -> DocumentType.Motor.Common.WitnessStatementModule
            "pre_contractual_information_great_lakes" -> DocumentType.Motor.Common.PreContractualInformationGreatLakes
            "pre_contractual_information_iptiq_germania" -> DocumentType.Motor.Common.PreContractualInformationIptiQGermania
            "pre_contractual_information_iptiq_italia" -> DocumentType.Motor.Common.PreContractualInformationIptiQItalia
            "claims_privacy_policy_great_lakes" -> DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes
            "claims_privacy_policy_iptiq_germania" -> DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania
            "claims_privacy_policy_iptiq_italia" -> DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia
            else -> return null
        }
        // A known slug still gives null when url is null, so a Document is built only when both
        // the type and the address are present.
        return url?.let { Document(type, it) }
    }
}
