/*
 * Picks, among the price blocks that apply to a guarantee, those with the largest number of
 * required guarantees. It counts each applicable block's requirements, takes the maximum, and
 * keeps every block that reaches it, so tied blocks all survive.
 */
package quotation;

import it.prima.domain.motor.quotation.model.PriceBlock;
import it.prima.domain.motor.quotation.model.QuotePrice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o.getPinItemRequest;
import o.isActivityEnabled;

public final class PriceBlockSelection {
    public static final List<PriceBlock> getPriceBlocksWithMostRequiredGuarantees(QuotePrice quotePrice, String str) {
        Iterable<PriceBlock> priceBlocks = ApplicablePriceBlocks.getApplicablePriceBlocks(quotePrice, str);
        // The cast to Collection holds because getApplicablePriceBlocks returns a List.
        ArrayList arrayList = new ArrayList(((Collection) priceBlocks).size());
        for (PriceBlock priceBlock : priceBlocks) {
            arrayList.add(Integer.valueOf(priceBlock.getRequiredGuarantees().size()));
        }
        // Largest number of required guarantees, or null when there are no blocks
        Integer num = (Integer) isActivityEnabled.onNavigationEvent((Iterable) arrayList);
        if (num != null) {
            int intValue = num.intValue();
            ArrayList arrayList2 = new ArrayList();
            for (PriceBlock priceBlock : priceBlocks) {
                // For example, blocks requiring 1, 3 and 3 guarantees give a maximum of 3, and
                // both three-guarantee blocks are returned in their original order.
                if (priceBlock.getRequiredGuarantees().size() == intValue) {
                    arrayList2.add(priceBlock);
                }
            }
            return arrayList2;
        }
        // This branch is reached when there is no maximum, which happens when no block applies.
        return (List) getPinItemRequest.ICustomTabsCallback;
    }
}
