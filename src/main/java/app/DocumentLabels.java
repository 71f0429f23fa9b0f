/*
 * Maps motor and home document types to fixed Italian display labels, and formats a coverage's
 * start and end months as text. Apart from one month-year formatter, built once in the static
 * initializer and shared by every call to range, both helpers keep no state.
 */
package app;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import it.prima.domain.documents.DocumentType;
import it.prima.feature.insurance.motor.model.Coverage;

public final class DocumentLabels {
    /**
     * Built once at class load from the MM/yyyy pattern; DateTimeFormatter is immutable, so one
     * instance serves every call.
     */
    private static final java.time.format.DateTimeFormatter monthYearFormatter;

    static {
        final java.time.format.DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ofPattern("MM/yyyy");
        Intrinsics.checkNotNullExpressionValue(formatter, "");
        monthYearFormatter = formatter;
    }

    // Display label of a document type; unsupported types throw.
    public static final java.lang.String title(final DocumentType type) {
        // A null type throws here, before any comparison.
        Intrinsics.checkNotNullParameter(type, "");
        // Types are compared one at a time with areEqual, which uses equals, against singleton
        // INSTANCE objects, and the first match wins. Several types share a label; for example,
        // motor and home insurance contracts both give Contratto di polizza.
        if (Intrinsics.areEqual(type, DocumentType.Motor.Insurance.CoverageCertificate.INSTANCE)) {
            return "Certificato di polizza";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Insurance.Contract.INSTANCE)) {
            return "Contratto di polizza";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Insurance.InformationPackage.INSTANCE)) {
            return "Set informativo";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Insurance.ATR.INSTANCE)) {
            return "ATR";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Insurance.PreContractualInformation.INSTANCE)) {
            return "Informativa precontrattuale";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.PreContractualInformationGreatLakes.INSTANCE)) {
            return "Informativa precontrattuale Great Lakes";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.PreContractualInformationIptiQItalia.INSTANCE)) {
            return "Informativa precontrattuale IptiQ Italia";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.PreContractualInformationIptiQGermania.INSTANCE)) {
            return "Informativa precontrattuale IptiQ Germania";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.CAICompilationGuide.INSTANCE)) {
            return "Guida CAI";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.CAIModule.INSTANCE)) {
            return "Modulo CAI";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.InterruptionModule.INSTANCE)) {
            return "Modulo interruzione";
        }
        if (Intrinsics.areEqual(type, DocumentType.Home.Common.PreContractualInformationIptiqItalia.INSTANCE)) {
            return "Informativa precontrattuale IptiQ Italia Casa e Famiglia";
        }
        if (Intrinsics.areEqual(type, DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily.INSTANCE)) {
            return "Informativa precontrattuale IptiQ Italia Famiglia";
        }
        if (Intrinsics.areEqual(type, DocumentType.Home.Common.InterruptionModule.INSTANCE)) {
            return "Modulo interruzione - Casa";
        }
        if (Intrinsics.areEqual(type, DocumentType.Home.Insurance.Contract.INSTANCE)) {
            return "Contratto di polizza";
        }
        if (Intrinsics.areEqual(type, DocumentType.Home.Insurance.InformationPackage.INSTANCE)) {
            return "Set informativo";
        }
        // The motor and home save contracts both map to the same label.
        if (Intrinsics.areEqual(type, DocumentType.Motor.Save.Contract.INSTANCE)
                || Intrinsics.areEqual(type, DocumentType.Home.Save.Contract.INSTANCE)) {
            return "Preventivo";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.AccidentReportModule.INSTANCE)) {
            return "Denuncia del sinistro";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.WitnessStatementModule.INSTANCE)) {
            return "Dichiarazione testimoniale";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes.INSTANCE)) {
            return "Informativa Privacy Great Lakes";
        }
        if (Intrinsics.areEqual(type, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania.INSTANCE)) {
            return "Informativa Privacy iptiQ P&C EMEA - Germania";
        }
        // The last supported type is checked in negated form: anything reaching here that is not
        // ClaimsPrivacyPolicyIptiqItalia raises NoWhenBranchMatchedException, so a new
        // DocumentType needs its own branch above this check.
        if (!Intrinsics.areEqual(type, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return "Informativa Privacy iptiQ P&C EMEA - Italia";
    }

    // Coverage period as "MM/yyyy", or "MM/yyyy-MM/yyyy" when start and end months differ.
    public static final java.lang.String range(final Coverage coverage) {
        // A null coverage throws here, before any formatting.
        Intrinsics.checkNotNullParameter(coverage, "");
        final java.time.format.DateTimeFormatter formatter = DocumentLabels.monthYearFormatter;
        // DateTimeFormatter.format throws if the value from getDateFrom or getDateTo has no month
        // or year field.
        final java.lang.String from = formatter.format((java.time.temporal.TemporalAccessor) coverage.getDateFrom());
        final java.lang.String to = formatter.format((java.time.temporal.TemporalAccessor) coverage.getDateTo());
        // The comparison is on the formatted text, so days are ignored: two dates in the same
        // month and year give one MM/yyyy, while the same month in different years gives both
        // parts.
        if (Intrinsics.areEqual(from, to)) {
            Intrinsics.checkNotNull(from);
            return from;
        }
        // The two parts are joined with a bare hyphen in from-then-to order, without checking
        // which one is earlier.
        return new StringBuilder().append(from).append("-").append(to).toString();
    }
}
