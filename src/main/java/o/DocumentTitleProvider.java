package o;

import android.content.Context;

import it.prima.R;
import it.prima.domain.documents.DocumentType;

/**
 * Maps a document type to its title string in the current locale.
 */
public final class DocumentTitleProvider implements DocumentTitleProviderModule {
    private final Context context;

    @InjectConstructor
    public DocumentTitleProvider(Context context) {
        Checks.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final String getDocumentTitle(DocumentType documentType) {
        int i;
        Checks.checkNotNullParameter(documentType, "");
        // Motor and Home variants of the same document share one title: contract, information
        // package, interruption module and save contract.
        if (Checks.areEqual(documentType, DocumentType.Motor.Insurance.CoverageCertificate.INSTANCE)) {
            i = R.string.document_coverage_certificate;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Insurance.Contract.INSTANCE)) {
            i = R.string.document_insurance_contract;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Insurance.InformationPackage.INSTANCE)) {
            i = R.string.document_insurance_information_package;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Insurance.PreContractualInformation.INSTANCE)) {
            i = R.string.document_precontractual_information;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.CAICompilationGuide.INSTANCE)) {
            i = R.string.document_cai_guide;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.CAIModule.INSTANCE)) {
            i = R.string.document_cai_module;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.InterruptionModule.INSTANCE)) {
            i = R.string.document_interruption_module;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Insurance.ATR.INSTANCE)) {
            i = R.string.document_atr;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.PreContractualInformationGreatLakes.INSTANCE)) {
            i = R.string.document_precontractual_information_great_lakes;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.PreContractualInformationIptiQItalia.INSTANCE)) {
            i = R.string.document_precontractual_information_iptiq_italia;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.PreContractualInformationIptiQGermania.INSTANCE)) {
            i = R.string.document_precontractual_information_iptiq_germania;
        } else if (Checks.areEqual(documentType, DocumentType.Home.Common.PreContractualInformationIptiqItalia.INSTANCE)) {
            i = R.string.document_precontractual_information_iptiq_italia_home_standard;
        } else if (Checks.areEqual(documentType, DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily.INSTANCE)) {
            i = R.string.document_precontractual_information_iptiq_italia_home_family;
        } else if (Checks.areEqual(documentType, DocumentType.Home.Common.InterruptionModule.INSTANCE)) {
            i = R.string.document_interruption_module;
        } else if (Checks.areEqual(documentType, DocumentType.Home.Insurance.Contract.INSTANCE)) {
            i = R.string.document_insurance_contract;
        } else if (Checks.areEqual(documentType, DocumentType.Home.Insurance.InformationPackage.INSTANCE)) {
            i = R.string.document_insurance_information_package;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Save.Contract.INSTANCE) || Checks.areEqual(documentType, DocumentType.Home.Save.Contract.INSTANCE)) {
            i = R.string.document_save_contract;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.AccidentReportModule.INSTANCE)) {
            i = R.string.document_accident_report_module;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.WitnessStatementModule.INSTANCE)) {
            i = R.string.document_witness_statement_module;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes.INSTANCE)) {
            i = R.string.document_claims_policy_great_lakes;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania.INSTANCE)) {
            i = R.string.document_claims_policy_iptiq_germania;
        } else if (Checks.areEqual(documentType, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia.INSTANCE)) {
            i = R.string.document_claims_policy_iptiq_italia;
        } else {
            // A document type with no branch here throws instead of falling back to a generic
            // title.
            throw new UnknownStatusException();
        }
        String string = this.context.getString(i);
        Checks.checkNotNullExpressionValue(string, "");
        return string;
    }
}
