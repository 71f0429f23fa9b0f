package app;

import it.prima.domain.documents.DocumentType;
import it.prima.feature.insurance.motor.model.Coverage;

public final class DocumentLabels {
    /**
     * Built once in the static block and shared by every call to range; java.time formatters are
     * immutable, so one instance can serve all threads.
     */
    private static final j$.time.format.DateTimeFormatter monthYearFormatter;

    static {
        // Pattern is a two-digit month, a slash and a four-digit year, so every formatted value is
        // exactly seven characters.
        final j$.time.format.DateTimeFormatter formatter = j$.time.format.DateTimeFormatter.ofPattern("MM/yyyy");
        Checks.requireValue(formatter, "");
        monthYearFormatter = formatter;
    }

    // Display label of a document type; unsupported types throw.
    public static final java.lang.String title(final DocumentType type) {
        Checks.requireParam(type, "");
        if (Checks.isEqual(type, DocumentType.Motor.Insurance.CoverageCertificate.INSTANCE)) {
            return "Certificato di polizza";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Insurance.Contract.INSTANCE)) {
            return "Contratto di polizza";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Insurance.InformationPackage.INSTANCE)) {
            return "Set informativo";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Insurance.ATR.INSTANCE)) {
            return "ATR";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Insurance.PreContractualInformation.INSTANCE)) {
            return "Informativa precontrattuale";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.PreContractualInformationGreatLakes.INSTANCE)) {
            return "Informativa precontrattuale Great Lakes";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.PreContractualInformationIptiQItalia.INSTANCE)) {
            return "Informativa precontrattuale IptiQ Italia";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.PreContractualInformationIptiQGermania.INSTANCE)) {
            return "Informativa precontrattuale IptiQ Germania";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.CAICompilationGuide.INSTANCE)) {
            return "Guida CAI";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.CAIModule.INSTANCE)) {
            return "Modulo CAI";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.InterruptionModule.INSTANCE)) {
            return "Modulo interruzione";
        }
        if (Checks.isEqual(type, DocumentType.Home.Common.PreContractualInformationIptiqItalia.INSTANCE)) {
            return "Informativa precontrattuale IptiQ Italia Casa e Famiglia";
        }
        if (Checks.isEqual(type, DocumentType.Home.Common.PreContractualInformationIptiqItaliaFamily.INSTANCE)) {
            return "Informativa precontrattuale IptiQ Italia Famiglia";
        }
        if (Checks.isEqual(type, DocumentType.Home.Common.InterruptionModule.INSTANCE)) {
            return "Modulo interruzione - Casa";
        }
        // Motor and Home contracts share the label "Contratto di polizza", and the two information
        // packages share "Set informativo", so the label alone does not tell the product line.
        if (Checks.isEqual(type, DocumentType.Home.Insurance.Contract.INSTANCE)) {
            return "Contratto di polizza";
        }
        if (Checks.isEqual(type, DocumentType.Home.Insurance.InformationPackage.INSTANCE)) {
            return "Set informativo";
        }
        // Saved quotes from both product lines map to the same label.
        if (Checks.isEqual(type, DocumentType.Motor.Save.Contract.INSTANCE)
                || Checks.isEqual(type, DocumentType.Home.Save.Contract.INSTANCE)) {
            return "Preventivo";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.AccidentReportModule.INSTANCE)) {
            return "Denuncia del sinistro";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.WitnessStatementModule.INSTANCE)) {
            return "Dichiarazione testimoniale";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.ClaimsPrivacyPolicyGreatLakes.INSTANCE)) {
            return "Informativa Privacy Great Lakes";
        }
        if (Checks.isEqual(type, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqGermania.INSTANCE)) {
            return "Informativa Privacy iptiQ P&C EMEA - Germania";
        }
        // The final check is inverted: anything not matched above and not the Italian privacy
        // policy throws.
        if (!Checks.isEqual(type, DocumentType.Motor.Common.ClaimsPrivacyPolicyIptiqItalia.INSTANCE)) {
            throw new NoMatchingDocumentException();
        }
        return "Informativa Privacy iptiQ P&C EMEA - Italia";
    }

    // Coverage period as "MM/yyyy", or "MM/yyyy-MM/yyyy" when start and end months differ.
    public static final java.lang.String range(final Coverage coverage) {
        Checks.requireParam(coverage, "");
        final j$.time.format.DateTimeFormatter formatter = DocumentLabels.monthYearFormatter;
        // Both ends go through the same shared formatter, so they can be compared as strings
        // below.
        final java.lang.String from = formatter.format((j$.time.temporal.TemporalAccessor) coverage.getDateFrom());
        final java.lang.String to = formatter.format((j$.time.temporal.TemporalAccessor) coverage.getDateTo());
        // The comparison is on formatted text, so two dates in the same month and year collapse to
        // a single "MM/yyyy" even when the days differ.
        if (Checks.isEqual((Object) from, (Object) to)) {
            Checks.requireNonNull(from);
            return from;
        }
        // Months that differ give "from-to" with no spaces, 15 characters in all.
        return new StringBuilder().append(from).append("-").append(to).toString();
    }
}
