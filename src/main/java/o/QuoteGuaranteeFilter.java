/*
 * Removes from a list of saved guarantees each entry whose slug equals that of the quoted
 * guarantee given at construction. The result is a new ArrayList whose kept entries stay in input
 * order, and the incoming list is not modified.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee;
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee;
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuoteGuaranteeFilter implements UnaryFunction {
    private HomeQuoteGuarantee guarantee;

    public QuoteGuaranteeFilter(HomeQuoteGuarantee homeQuoteGuarantee) {
        this.guarantee = homeQuoteGuarantee;
    }

    @Override
    public final Object invoke(Object value) {
        HomeQuoteGuarantee homeQuoteGuarantee = this.guarantee;
        List list = (List) value;
        // A null list fails here, before any filtering.
        NullChecks.checkNotNull(list, "");
        Iterable iterable = (Iterable) list;
        Collection arrayList = new ArrayList();
        // Keeps every saved guarantee whose slug differs from the quoted one
        for (Object element : iterable) {
            HomeSaveConfigurationGuarantee savedGuarantee = (HomeSaveConfigurationGuarantee) element;
            // Example: saved slugs [a, b, a] and quoted slug a keep only b; an empty input gives
            // an empty list.
            if (!HomeQuoteGuaranteeSlug.areEqual(savedGuarantee.getSlug_VS0x_bU(), homeQuoteGuarantee.getSlug_VS0x_bU())) {
                arrayList.add(element);
            }
        }
        return (List) arrayList;
    }
}
