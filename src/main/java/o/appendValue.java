/*
 * Maps each concrete call-to-action type to a fixed string key using an ordered chain of
 * instanceof checks. Two types carry a nested stage or status enum, and for those the enum value
 * picks the key. Unknown types and unhandled enum values throw getKnownActivityEmbeddingCerts.
 * withDecimalStyle maps to null, so callers must handle a null key.
 */
package o;

public final class appendValue implements appendInternal {
    @createLocalApprovalIntent
    public appendValue() {
    }

    @Override // o.appendInternal
    public final String onActivityResized(getLocale callToAction) {
        String str;
        getGroupOfPlatformPermission.extraCallback(callToAction, "");
        // append and toPrinterParser share the "onboarding" key.
        if ((callToAction instanceof append) || (callToAction instanceof toPrinterParser)) {
            str = "onboarding";
        } else if (callToAction instanceof appendValueReduced) {
            str = "danni_terzi";
        } else if (callToAction instanceof appendLocalizedOffset) {
            str = "polizza_in_scadenza";
        } else if (callToAction instanceof parseField) {
            str = "prossimo_addebito";
        } else if (callToAction instanceof DateTimeFormatterExternalSyntheticLambda0) {
            // The key depends on the stage enum held in extraCallbackWithResult: EarlyDays,
            // Overdue and LastDayOverdue each get their own key.
            DateTimeFormatterExternalSyntheticLambda0.onActivityLayout stage = ((DateTimeFormatterExternalSyntheticLambda0) callToAction).extraCallbackWithResult;
            switch (stage) {
                case EarlyDays:
                    str = "addebito_fallito_first_week";
                    break;
                case Overdue:
                    str = "addebito_fallito_middle_week";
                    break;
                case LastDayOverdue:
                    str = "addebito_fallito_last_week";
                    break;
                // Any stage value other than the three listed throws instead of returning a key.
                default:
                    throw new getKnownActivityEmbeddingCerts();
            }
        } else if (callToAction instanceof parsePattern) {
            str = "addebito_fallito_interruzione";
        } else if (callToAction instanceof ofPattern) {
            str = "sospensione_polizza";
        } else if (callToAction instanceof appendInstant) {
            str = "copertura_sospesa";
        } else if (callToAction instanceof parseResolved0) {
            str = "richiesta_riattivazione";
        } else if (callToAction instanceof appendFraction) {
            str = "richiesta_interruzione";
        } else if (callToAction instanceof toFormatter) {
            // Only the Suspended and Reactivating statuses have keys; any other status throws.
            toFormatter.extraCallback status = ((toFormatter) callToAction).ICustomTabsCallback;
            switch (status) {
                case Suspended:
                    str = "sospensione_polizza_mensile";
                    break;
                case Reactivating:
                    str = "riattivazione_polizza_mensile";
                    break;
                default:
                    throw new getKnownActivityEmbeddingCerts();
            }
        } else if (callToAction instanceof DateTimeFormatterExternalSyntheticLambda1) {
            str = "polizza_interrotta";
        } else if (callToAction instanceof appendPattern) {
            str = "polizza_interrotta_sostituita";
        } else if (callToAction instanceof appendGenericZoneText) {
            str = "polizza_scaduta";
        } else if (callToAction instanceof withDecimalStyle) {
            // withDecimalStyle is the only branch that yields null rather than a key.
            str = null;
        } else if (callToAction instanceof appendText) {
            str = "polizza_sbloccata";
        } else if (callToAction instanceof appendZoneId) {
            str = "polizza_bloccata";
        } else {
            // A call-to-action that matched none of the listed classes ends up here and throws.
            throw new getKnownActivityEmbeddingCerts();
        }
        return str;
    }
}
