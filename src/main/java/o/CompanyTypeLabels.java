/*
 * Produces the selectable entries for a company-type field. A fixed list of three getStreamTypes
 * values is walked in order, and each value is mapped to a string resource and resolved through
 * the held Context. Each text is then packed with a Bundle that carries the value under the key
 * "data". The result keeps the input order: ACCOMANDITA_SEMPLICE first, then NOME_COLLETTIVO, then
 * SEMPLICE.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class CompanyTypeLabels implements getPss
{
    private final Context context;
    
    @Override
    public final java.util.List<getLockscreenVisibility.ICustomTabsCallback> onActivityResized() {
        // Only these three constants are offered, and any constant added here needs a matching
        // case below or the default branch throws.
        final java.util.List list = Arrays.asList(new getStreamTypes[] { getStreamTypes.ACCOMANDITA_SEMPLICE, getStreamTypes.NOME_COLLETTIVO, getStreamTypes.SEMPLICE });
        getGroupOfPlatformPermission.onActivityResized(list, "");
        final Iterable iterable = (Iterable)list;
        // Arrays.asList yields a Collection, so the capacity is its size, 3, and the fallback of
        // 10 applies only to other iterables.
        final int capacity = iterable instanceof Collection ? ((Collection)iterable).size() : 10;
        final Collection<getLockscreenVisibility.ICustomTabsCallback> collection = (Collection)new ArrayList<>(capacity);
        for (final getStreamTypes type : (Iterable<getStreamTypes>)iterable) {
            int label;
            // Each constant maps to one string resource. A constant with no case reaches default
            // and throws getKnownActivityEmbeddingCerts, so no list is returned at all.
            switch (type) {
                default: {
                    throw new getKnownActivityEmbeddingCerts();
                }
                case ALTRO: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_altro;
                    break;
                }
                case SEMPLICE: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_semplice;
                    break;
                }
                case RESPONSABILITA_LIMITATA: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_responsabilita_limitata;
                    break;
                }
                case PER_AZIONI: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_per_azioni;
                    break;
                }
                case NOME_COLLETTIVO: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_nome_collettivo;
                    break;
                }
                case COOPERATIVA_RESPONSABILITA_LIMITATA: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_cooperativa_responsabilita_limitata;
                    break;
                }
                case COOPERATIVA_RESPONSABILITA_ILLIMITATA: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_cooperativa_responsabilita_illimitata;
                    break;
                }
                case COOPERATIVA_MUTUALITA_PREVALENTE: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_cooperativa_mutualita_prevalente;
                    break;
                }
                case ACCOMANDITA_SEMPLICE: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_accomandita_semplice;
                    break;
                }
                case ACCOMANDITA_PER_AZIONI: {
                    label = it.prima.R.string.substitution_form_field_label_company_type_accomandita_per_azioni;
                    break;
                }
            }
            // The string is resolved against the context's current configuration, so the text
            // follows the language in effect at call time.
            final String string = this.context.getString(label);
            getGroupOfPlatformPermission.onActivityResized(string, "");
            // The entry's Bundle is made from the single pair ("data", type), so the chosen
            // constant travels with its label.
            final Bundle bundle = singleThreadedNetworkDispatcherlambda0.EQ_(new isResourceOverlay<>("data", type));
            collection.add(new getLockscreenVisibility.ICustomTabsCallback(string, bundle, null));
        }
        return (java.util.List)collection;
    }
    
    /**
     * The Context is kept for the getString calls made on every onActivityResized call.
     */
    @createLocalApprovalIntent
    public CompanyTypeLabels(final Context context) {
        this.context = context;
    }
}
