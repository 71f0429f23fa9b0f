/*
 * Pairs each stored name of a common document with its domain DocumentType, so code holding either
 * one can reach the other through the entry's name or its documentType. Each of the fourteen
 * entries maps to a different DocumentType.
 */
package o

import it.prima.domain.documents.DocumentType

/** The common documents' types as the local store names them, each with the type it stands for. */
enum class StoredDocumentType(val documentType: DocumentType) {
    /**
     * The entries stand for stored names, so renaming one would leave a value stored under the old
     * name matching no entry. The order mixes home and motor entries.
     */
    HOME_COMMON_INTERRUPTION_MODULE(DocumentType.Home.Common.InterruptionModule),
    MOTOR_COMMON_ACCIDENT_REPORT_MODULE(DocumentType.Motor.Common.AccidentReportModule),
    MOTOR_COMMON_CAI_MODULE(DocumentType.Motor.Common.CAIModule),
    MOTOR_COMMON_CAI_COMPILATION_GUIDE(DocumentType.Motor.Common.CAICompilationGuide),
    MOTOR_COMMON_CLAIMS_PRIVACY_POLICY_GREAT_LAKES(DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes),
    MOTOR_COMMON_CLAIMS_PRIVACY_POLICY_IPTIQ_GERMANIA(DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania),
    MOTOR_COMMON_CLAIMS_PRIVACY_POLICY_IPTIQ_ITALIA(DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia),
    MOTOR_COMMON_INTERRUPTION_MODULE(DocumentType.Motor.Common.InterruptionModule),
    MOTOR_COMMON_PRE_CONTRACTUAL_INFORMATION_GREAT_LAKES(DocumentType.Motor.Common.PreContractualInformationGreatLakes),
    MOTOR_COMMON_PRE_CONTRACTUAL_INFORMATION_IPTIQ_GERMANIA(DocumentType.Motor.Common.PreContractualInformationIptiQGermania),
    MOTOR_COMMON_PRE_CONTRACTUAL_INFORMATION_IPTIQ_ITALIA(DocumentType.Motor.Common.PreContractualInformationIptiQItalia),
    MOTOR_COMMON_WITNESS_STATEMENT_MODULE(DocumentType.Motor.Common.WitnessStatementModule),
    HOME_COMMON_PRE_CONTRACTUAL_INFORMATION_IPTIQ_ITALIA(DocumentType.Home.Common.PreContractualInformationIptiqItalia),
    HOME_COMMON_PRE_CONTRACTUAL_INFORMATION_IPTIQ_ITALIA_FAMILY(DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily),
}
