/*
 * Turns a DocumentType into a display title by matching it against a fixed set of singleton
 * document kinds and reading the matching string resource through the injected Android Context.
 * resolve walks an if/else chain where each branch only picks a resource id. A single lookup at
 * the end turns that id into text, so the title follows the Context's resources and locale.
 * Several motor and home kinds share one resource, and any kind outside the chain fails rather
 * than getting a fallback title.
 */
package o;

import javax.inject.Inject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import it.prima.R;
import it.prima.domain.documents.DocumentType;

public final class DocumentTitleProvider implements common.DocumentTypeDisplayValueResolver {
    /**
     * Used only for the final getString call in resolve, so titles come from this Context's
     * resources.
     */
    private final Context context;

    @Inject
    public DocumentTitleProvider(Context context) {
        // Kotlin's null check throws NullPointerException at construction, so resolve never has to
        // handle a missing Context.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final String resolve(DocumentType documentType) {
        int i;
        // A null type fails here with NullPointerException before any comparison runs.
        Intrinsics.checkNotNullParameter(documentType, "");
        // Each branch tests equality with one singleton INSTANCE through Intrinsics.areEqual,
        // which uses equals; the first matching branch decides the resource id.
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.CoverageCertificate.INSTANCE)) {
            i = R.string.document_coverage_certificate;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.Contract.INSTANCE)) {
            i = R.string.document_insurance_contract;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.InformationPackage.INSTANCE)) {
            i = R.string.document_insurance_information_package;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.PreContractualInformation.INSTANCE)) {
            i = R.string.document_precontractual_information;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.CAICompilationGuide.INSTANCE)) {
            i = R.string.document_cai_guide;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.CAIModule.INSTANCE)) {
            i = R.string.document_cai_module;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.InterruptionModule.INSTANCE)) {
            i = R.string.document_interruption_module;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.ATR.INSTANCE)) {
            i = R.string.document_atr;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.PreContractualInformationGreatLakes.INSTANCE)) {
            i = R.string.document_precontractual_information_great_lakes;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.PreContractualInformationIptiQItalia.INSTANCE)) {
            i = R.string.document_precontractual_information_iptiq_italia;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.PreContractualInformationIptiQGermania.INSTANCE)) {
            i = R.string.document_precontractual_information_iptiq_germania;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Home.Common.PreContractualInformationIptiqItalia.INSTANCE)) {
            i = R.string.document_precontractual_information_iptiq_italia_home_standard;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily.INSTANCE)) {
            i = R.string.document_precontractual_information_iptiq_italia_home_family;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Home.Common.InterruptionModule.INSTANCE)) {
            // Home and motor interruption modules resolve to the same resource, so both show an
            // identical title.
            i = R.string.document_interruption_module;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Home.Insurance.Contract.INSTANCE)) {
            // Home contract and information package reuse the motor resources, giving the same
            // titles as their motor counterparts.
            i = R.string.document_insurance_contract;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Home.Insurance.InformationPackage.INSTANCE)) {
            i = R.string.document_insurance_information_package;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Save.Contract.INSTANCE) || Intrinsics.areEqual(documentType, DocumentType.Home.Save.Contract.INSTANCE)) {
            // Save contracts for motor and home share one branch and one title.
            i = R.string.document_save_contract;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.AccidentReportModule.INSTANCE)) {
            i = R.string.document_accident_report_module;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.WitnessStatementModule.INSTANCE)) {
            i = R.string.document_witness_statement_module;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes.INSTANCE)) {
            i = R.string.document_claims_policy_great_lakes;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania.INSTANCE)) {
            i = R.string.document_claims_policy_iptiq_germania;
        } else if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia.INSTANCE)) {
            i = R.string.document_claims_policy_iptiq_italia;
        } else {
            // Any other DocumentType, such as a newly added subtype, throws this unchecked
            // exception, so every new kind needs its own branch here before it can be shown.
            throw new NoWhenBranchMatchedException();
        }
        // Text is resolved once, after the chain, from whichever id was chosen; every branch
        // either sets i or throws, so it is always assigned here.
        String string = this.context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "");
        return string;
    }
}
