/*
 * Maps a custom required-document key to its localized label and description, read from Android
 * string resources through the injected Context. getTexts picks the pair of resource ids for a
 * known key and hands them to texts, which resolves both into a DocumentTexts. Any key it does not
 * recognize yields null, so callers must handle a missing entry.
 */
package common;

import android.content.Context;

public final class CustomDocumentTextProvider implements DocumentTextProvider {
    /**
     * Used only to resolve string resources in texts, and held for the provider's lifetime.
     */
    private final Context context;

    @Injectable
    public CustomDocumentTextProvider(Context context) {
        // The Context is checked once here, so texts can call getString on it without checking it
        // again.
        Checks.checkParameter(context, "");
        this.context = context;
    }

    /**
     * Returns the label and description for a document key, or null when the key matches none of
     * the fifteen cases below.
     */
    @Override
    public final DocumentTextProvider.DocumentTexts getTexts(String str) {
        Checks.checkParameter(str, "");
        // Switches on the key's hash first and confirms with equals in each case. A different key
        // that happens to share a hash breaks out of the switch and ends at the null return
        // instead of getting the wrong texts. Adding a key means adding a case whose constant is
        // exactly that string's hashCode, with an equals check inside it.
        switch (str.hashCode()) {
            case -1954046873:
                if (str.equals("soisy_selfie_file")) {
                    // For "soisy_selfie_file" the hash selects this case, equals succeeds, and
                    // texts turns the two resource ids into strings.
                    return texts(it.prima.R.string.required_document_custom_soisy_selfie_file_label, it.prima.R.string.required_document_custom_soisy_selfie_file_description);
                }
                break;
            case -1578078216:
                if (str.equals("atr_bersani")) {
                    return texts(it.prima.R.string.required_document_custom_atr_bersani_label, it.prima.R.string.required_document_custom_atr_bersani_description);
                }
                break;
            case -1392842544:
                if (str.equals("libretto_bersani")) {
                    return texts(it.prima.R.string.required_document_custom_libretto_bersani_label, it.prima.R.string.required_document_custom_libretto_bersani_description);
                }
                break;
            case -740275303:
                if (str.equals("signed_quote")) {
                    return texts(it.prima.R.string.required_document_custom_signed_quote_label, it.prima.R.string.required_document_custom_signed_quote_description);
                }
                break;
            case -305372056:
                if (str.equals("certificate_stop_traffic")) {
                    return texts(it.prima.R.string.required_document_custom_certificate_stop_traffic_label, it.prima.R.string.required_document_custom_certificate_stop_traffic_description);
                }
                break;
            case -294599093:
                if (str.equals("no_claims_discount")) {
                    return texts(it.prima.R.string.required_document_custom_no_claims_discount_label, it.prima.R.string.required_document_custom_no_claims_discount_description);
                }
                break;
            case 446725874:
                if (str.equals("libretto_sostituzione")) {
                    return texts(it.prima.R.string.required_document_custom_libretto_sostituzione_label, it.prima.R.string.required_document_custom_libretto_sostituzione_description);
                }
                break;
            case 881334234:
                if (str.equals("circulation_cessation_or_abroad_export")) {
                    return texts(it.prima.R.string.required_document_custom_circulation_cessation_or_abroad_export_label, it.prima.R.string.required_document_custom_circulation_cessation_or_abroad_export_description);
                }
                break;
            case 1093715676:
                if (str.equals("documento_convivenza")) {
                    return texts(it.prima.R.string.required_document_custom_documento_convivenza_label, it.prima.R.string.required_document_custom_documento_convivenza_description);
                }
                break;
            case 1348139190:
                if (str.equals("absence_of_claims_during_non_coverage")) {
                    return texts(it.prima.R.string.required_document_custom_absence_of_claims_during_non_coverage_label, it.prima.R.string.required_document_custom_absence_of_claims_during_non_coverage_description);
                }
                break;
            case 1459587031:
                if (str.equals("resolution_appendix_previous_contract")) {
                    return texts(it.prima.R.string.required_document_custom_resolution_appendix_previous_contract_label, it.prima.R.string.required_document_custom_resolution_appendix_previous_contract_description);
                }
                break;
            case 1511297249:
                if (str.equals("active_insurance")) {
                    return texts(it.prima.R.string.required_document_custom_active_insurance_label, it.prima.R.string.required_document_custom_active_insurance_description);
                }
                break;
            case 1981189263:
                if (str.equals("libretto_bonus_malus_familiare")) {
                    return texts(it.prima.R.string.required_document_custom_libretto_bonus_malus_familiare_label, it.prima.R.string.required_document_custom_libretto_bonus_malus_familiare_description);
                }
                break;
            case 2003076729:
                if (str.equals("active_insurance_bonus_malus_familiare")) {
                    return texts(it.prima.R.string.required_document_custom_active_insurance_bonus_malus_familiare_label, it.prima.R.string.required_document_custom_active_insurance_bonus_malus_familiare_description);
                }
                break;
            case 2118265473:
                if (str.equals("transfer_company_certificate")) {
                    return texts(it.prima.R.string.required_document_custom_transfer_company_certificate_label, it.prima.R.string.required_document_custom_transfer_company_certificate_description);
                }
                break;
        }
        // Reached for any key not listed above, including one that only collides on hash; no
        // default texts are offered.
        return null;
    }

    /**
     * Resolves both ids against the Context's current configuration, so the strings follow the
     * device language at the time of the call. An id with no matching resource makes getString
     * throw Resources.NotFoundException.
     */
    private final DocumentTextProvider.DocumentTexts texts(int labelRes, int descriptionRes) {
        String label = this.context.getString(labelRes);
        // Only the label goes through Checks.checkValue; the description is passed on as getString
        // returned it.
        Checks.checkValue(label, "");
        String description = this.context.getString(descriptionRes);
        return new DocumentTextProvider.DocumentTexts(label, description);
    }
}
