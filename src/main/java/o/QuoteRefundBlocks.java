/*
 * Gathers the refund price blocks of guarantees that are not selected in a quote. Pass one keeps
 * the guarantee configurations whose slug is absent from the selected-guarantees keys. Pass two
 * flattens their price blocks in order. Pass three keeps only the blocks whose isRefund is true.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;

public final class QuoteRefundBlocks {
    public static final java.util.List<PriceBlock> refundBlocks(QuotePrice quotePrice) {
        Set<QuoteGuaranteeSlug> keySet = quotePrice.getSelectedGuarantees().keySet();
        Iterable<QuoteGuaranteePriceConfiguration> priceConfigurations = (Iterable) QuotePriceExtensions.guaranteeConfigurations(quotePrice);
        ArrayList arrayList = new ArrayList();
        for (Object obj : priceConfigurations) {
            // The raw slug is converted with fromValue first, because the selected set holds
            // QuoteGuaranteeSlug keys.
            if (!keySet.contains(QuoteGuaranteeSlug.fromValue(((QuoteGuaranteePriceConfiguration) obj).getSlug__dl76c4()))) {
                arrayList.add(obj);
            }
        }
        Collection arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Block order and duplicates are kept; two unselected configurations with blocks [a,
            // b] and [c] give [a, b, c] before the refund filter.
            CollectionHelpers.addAll(arrayList2, ((QuoteGuaranteePriceConfiguration) it.next()).getPriceBlocks());
        }
        Collection arrayList3 = new ArrayList();
        for (Object obj2 : (java.util.List) arrayList2) {
            if (((PriceBlock) obj2).isRefund()) {
                arrayList3.add(obj2);
            }
        }
        return (java.util.List) arrayList3;
    }
}
