/*
 * Selects the price blocks of a quote price that apply to one guarantee. The guarantee
 * configurations of the price are narrowed to those whose slug matches the given one. The price
 * blocks of those configurations are gathered into one list through
 * isActivityEnabled.extraCallbackWithResult. That list is filtered twice, first on the selected
 * guarantees and then on the refund flag.
 */
package quotation;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration;
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug;
import it.prima.domain.motor.quotation.model.QuotePrice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import o.isActivityEnabled;

public final class ApplicablePriceBlocks {
    public static final List<PriceBlock> getApplicablePriceBlocks(QuotePrice quotePrice, String str) {
        // keySet is read only by the requirement filter below, and a block with no required
        // guarantees always passes it, since containsAll on an empty collection is true.
        Set keySet = quotePrice.getSelectedGuarantees().keySet();
        Iterable<QuoteGuaranteePriceConfiguration> iterable = (Iterable) QuotePriceGuarantees.getGuaranteeConfigurations(quotePrice);
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // Keeps the configurations whose slug matches the given guarantee
            if ((Boolean) QuoteGuaranteeSlug.matches(new Object[]{((QuoteGuaranteePriceConfiguration) next).getSlug__dl76c4(), str},
                    512864346, -512864346, (int) System.currentTimeMillis())) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The price blocks of each matching configuration are handed over with arrayList2,
            // which only the requirement filter below reads.
            isActivityEnabled.extraCallbackWithResult((Collection) arrayList2, (Iterable) ((QuoteGuaranteePriceConfiguration) it.next()).getPriceBlocks());
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (keySet.containsAll((Collection) ((PriceBlock) next2).getRequiredGuarantees())) {
                arrayList3.add(next2);
            }
        }
        ArrayList arrayList4 = new ArrayList();
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            // Refund blocks are dropped after the requirement check, so the result holds only
            // non-refund blocks whose requirements are all selected, in configuration order and
            // then block order.
            if (!((PriceBlock) next3).isRefund()) {
                arrayList4.add(next3);
            }
        }
        return arrayList4;
    }
}
