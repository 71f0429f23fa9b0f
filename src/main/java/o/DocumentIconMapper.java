/*
 * Maps each document type to a drawable resource id. It compares the value against singleton
 * instances in a fixed order and returns the icon of the first match. Many contract and
 * precontractual types share the contract icon, and the motor and home save contracts reach it
 * through the final return. Any type that no branch names raises NoWhenBranchMatchedException, so
 * each new document type needs a branch here.
 */
package o;

import javax.inject.Inject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import it.prima.domain.documents.DocumentType;

public final class DocumentIconMapper implements common.DocumentDrawableProvider {
    @Inject
    public DocumentIconMapper() {
    }

    @Override 
    public final int getDrawableRes(DocumentType documentType) {
        // Null is rejected before any comparison, with an empty message.
        Intrinsics.checkNotNullParameter(documentType, "");
        // areEqual is a null-aware equals, so each test compares the input with that type's
        // INSTANCE.
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.CoverageCertificate.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_certificato_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.Contract.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.InformationPackage.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_set_informativo_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.PreContractualInformation.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.CAICompilationGuide.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_guida_cai_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.CAIModule.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.InterruptionModule.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_interrompi_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Insurance.ATR.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_atr_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.PreContractualInformationGreatLakes.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.PreContractualInformationIptiQGermania.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.PreContractualInformationIptiQItalia.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Home.Common.PreContractualInformationIptiqItalia.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Home.Common.InterruptionModule.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_interrompi_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Home.Insurance.Contract.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
        }
        if (Intrinsics.areEqual(documentType, DocumentType.Home.Insurance.InformationPackage.INSTANCE)) {
            return it.prima.R.drawable.ic_doc_set_informativo_30dp;
        }
        // This is a negated test. Either save contract makes both inequalities false, so the block
        // is skipped and the method returns the contract icon at the end. For example,
        // Home.Save.Contract fails the second test, so it goes straight to that return. Every
        // other type goes on to the claim-related checks.
        if (!Intrinsics.areEqual(documentType, DocumentType.Motor.Save.Contract.INSTANCE) && !Intrinsics.areEqual(documentType, DocumentType.Home.Save.Contract.INSTANCE)) {
            if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.AccidentReportModule.INSTANCE)) {
                return it.prima.R.drawable.ic_doc_denuncia_sinistro_30dp;
            }
            if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.WitnessStatementModule.INSTANCE)) {
                return it.prima.R.drawable.ic_doc_dichiarazione_testimoniale_30dp;
            }
            // The three claims privacy policy variants share one brand icon, and it is a 20dp
            // drawable, unlike the 30dp icons elsewhere.
            if (Intrinsics.areEqual(documentType, DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes.INSTANCE) || Intrinsics.areEqual(documentType, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania.INSTANCE) || Intrinsics.areEqual(documentType, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia.INSTANCE)) {
                return it.prima.R.drawable.ic_documents_brand_20dp;
            }
            // Reached only for a type that none of the earlier branches names.
            throw new NoWhenBranchMatchedException();
        }
        // Reached only for Motor.Save.Contract or Home.Save.Contract.
        return it.prima.R.drawable.ic_doc_contratto_polizza_30dp;
    }
}
